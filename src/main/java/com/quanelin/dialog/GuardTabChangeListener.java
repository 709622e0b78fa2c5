package com.quanelin.dialog;

import app.tab.BallAnimListener;
import app.tab.TabItem;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Gives the selected tab the orange-to-red background and makes the other transparent. Written for
 * exactly two tabs.
 */
public final class GuardTabChangeListener implements BallAnimListener {
    public final OpenGuardDialog dialog;

    public GuardTabChangeListener(OpenGuardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTabSelected(TabItem tab) {
        // Every position other than 0 is treated as tab 1.
        if (tab.position == 0) {
            dialog.bottomSheetTabLayout.ㄺ(0).tabView.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.ㄺ(1).tabView.setBackgroundResource(R.color.transparent);
        } else {
            dialog.bottomSheetTabLayout.ㄺ(1).tabView.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.ㄺ(0).tabView.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Nothing needed here, because onTabSelected resets both backgrounds.
     */
    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final void onTabReselected() {
    }
}
