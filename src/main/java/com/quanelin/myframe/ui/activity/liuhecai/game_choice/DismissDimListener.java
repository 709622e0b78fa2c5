/*
 * Hides the activity's mainDim overlay whenever the menu popup closes, so the dim does not outlive
 * the popup.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 菜单弹窗关闭时隐藏遮罩层。
 */
public final class DismissDimListener implements PopupWindow.OnDismissListener {

    public final LotteryGameChoiceActivity activity;

    public DismissDimListener(LotteryGameChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mainDim.setVisibility(View.GONE);
    }
}
