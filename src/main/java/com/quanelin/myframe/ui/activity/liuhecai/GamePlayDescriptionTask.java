/*
 * Runs one of two actions on a GamePlayDescriptionActivity, picked by the type given to the
 * constructor: close the screen, or flip its chooser list.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import app.chip.dialog.DetailRequest;

public final class GamePlayDescriptionTask implements DetailRequest {
    /**
     * Type 0 finishes the activity; every other value toggles the chooser.
     */
    public final int type;

    public final GamePlayDescriptionActivity activity;

    public GamePlayDescriptionTask(GamePlayDescriptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        GamePlayDescriptionActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                // Passes true when the chooser recycler is hidden or gone, so each run opens a
                // closed chooser or closes an open one.
                activity.toggleChooser(activity.chooseActionRecycler.getVisibility() != View.VISIBLE);
        }
    }
}
