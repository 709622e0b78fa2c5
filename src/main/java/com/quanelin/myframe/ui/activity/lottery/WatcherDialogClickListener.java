/*
 * Handles the two buttons of a watcher popup on the dream lottery screen, dismissing the popup
 * after either action.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import app.lottery.LotteryPresenter;
import popup.PopupWindow2;

public final class WatcherDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DreamLotteryActivity activity;
    public final PopupWindow2 dialog;

    public WatcherDialogClickListener(DreamLotteryActivity activity, PopupWindow2 popupWindow, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.livePlayersView.setVisibility(View.VISIBLE);
                this.activity.watchersDataView.setVisibility(View.GONE);
                // Action 0 switches back to the live players view. The watcher score board is
                // reset only when pendingCardIndex holds a value other than -1.
                if (this.activity.pendingCardIndex != -1) {
                    this.activity.watcherScoreBoard.resetBackgrounds();
                }
                this.dialog.dismiss();
                break;
            default:
                ((LotteryPresenter) this.activity.presenter).exitWheel();
                this.dialog.dismiss();
                break;
        }
    }
}
