/*
 * Runs one of two actions on a TrendChartActivity, picked by the type given to the constructor: 0
 * (ACTION_FINISH) closes the screen, and any other value flips the chooser list.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import app.chip.dialog.DetailRequest;

public final class TrendChartTask implements DetailRequest {
    public final int type;

    public final TrendChartActivity activity;

    public TrendChartTask(TrendChartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        TrendChartActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                // Passes true when the recycler is hidden or gone, so each run opens a closed
                // chooser or closes an open one.
                activity.toggleChooser(activity.chooseActionRecycler.getVisibility() != View.VISIBLE);
        }
    }
}
