/*
 * Highlights whichever of the dialog's first two tabs is selected. The chosen tab gets the
 * orange-to-red drawable and the other tab is cleared to transparent. It reads the tab layout
 * through the dialog field it is given.
 */
package com.quanelin.dialog;

import com.google.android.material.tabs.TabLayout;


import xazqcu.vlehgz.ioxfay.R;

public final class GuardTabChangeListener implements TabLayout.OnTabSelectedListener {
    public final OpenGuardDialog dialog;

    public GuardTabChangeListener(OpenGuardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Position 0 marks tab 0; any other position marks tab 1.
        if (tab.getPosition() == 0) {
            dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.color.transparent);
        } else {
            dialog.bottomSheetTabLayout.getTabAt(1).view.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
            dialog.bottomSheetTabLayout.getTabAt(0).view.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
