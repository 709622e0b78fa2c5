/*
 * Acts as a one-shot layout callback: on the next global layout it logs, flips the card at the
 * stored position on the lottery activity, and then removes itself from the recycler view's tree
 * observer so later layouts do not flip the card again.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.ViewTreeObserver;

import ui.layout.ViewUtils;

public final class CardPositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DreamLotteryActivity activity;
    public final String cardPosition;

    public CardPositionLayoutListener(DreamLotteryActivity activity, String cardPosition) {
        this.activity = activity;
        this.cardPosition = cardPosition;
    }

    @Override
    public final void onGlobalLayout() {
        ViewUtils.logChunked("cardPosition===", "showCardView");

        activity.flipCard(cardPosition);
        // 移除监听
        activity.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
