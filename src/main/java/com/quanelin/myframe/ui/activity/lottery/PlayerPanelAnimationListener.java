/*
 * Applies ValueAnimator updates to the dream lottery activity according to the action code. Code 0
 * and the default resize the player recycler to each animated width. Each also toggles the
 * collapse button when the width lands on a set fraction of playerLinear's height. Code 1 writes
 * the formatted jackpot amount.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public final class PlayerPanelAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final DreamLotteryActivity activity;

    public PlayerPanelAnimationListener(DreamLotteryActivity outer, int action) {
        this.action = action;
        this.activity = outer;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.action) {
            case 0:
                // The cast needs an int animator such as ValueAnimator.ofInt. Reaching exactly
                // height / 4, for example 200 for an 800 px panel, hides the collapse button.
                int width = (int) valueAnimator.getAnimatedValue();
                if (width == this.activity.playerLinear.getHeight() / 4) {
                    this.activity.collapseBtn.setVisibility(View.INVISIBLE);
                }
                ViewGroup.LayoutParams layoutParams = this.activity.playerRecyclerview.getLayoutParams();
                layoutParams.width = width;
                this.activity.playerRecyclerview.setLayoutParams(layoutParams);
                break;
            case 1:
                if (this.activity.lotteryMoney != null) {
                    // The value comes from the activity's jackpotAnimator, not the animator passed
                    // in. It is formatted with grouping and two decimals, so 12345.6 shows as
                    // 12,345.60 in a comma-grouping locale.
                    this.activity.lotteryMoney.setText(String.format(Locale.getDefault(), "%,.2f", (Float) this.activity.jackpotAnimator.getAnimatedValue()));
                    this.activity.lotteryMoney.setVisibility(View.VISIBLE);
                    this.activity.lotteryMoneySign.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                int width2 = (int) valueAnimator.getAnimatedValue();
                // The default grows the panel instead, and it shows the button at height / 2.
                if (width2 == this.activity.playerLinear.getHeight() / 2) {
                    this.activity.collapseBtn.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams layoutParams2 = this.activity.playerRecyclerview.getLayoutParams();
                layoutParams2.width = width2;
                this.activity.playerRecyclerview.setLayoutParams(layoutParams2);
                break;
        }
    }
}
