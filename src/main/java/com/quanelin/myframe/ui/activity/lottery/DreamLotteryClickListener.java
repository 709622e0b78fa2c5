/*
 * Routes clicks on the dream lottery screen to the activity according to the action code given at
 * construction. Codes 0 and 6 open the rule dialog and 3 handles back. Codes 1 and 4 call the
 * LotteryPresenter, 2 submits a position choice, and 5 shrinks the player list. Every other code
 * opens a viewer dialog. Dialogs are built on each click, centred without dimming, and closed
 * through a DismissClickListener.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.ui.LotteryAdapter;
import app.lottery.listener.DismissClickListener;
import app.lottery.LotteryPresenter;
import app.util.DialogUtil;

import xazqcu.vlehgz.ioxfay.R;

public final class DreamLotteryClickListener implements View.OnClickListener {
    public final int action;
    public final DreamLotteryActivity activity;

    public DreamLotteryClickListener(DreamLotteryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.showRuleDialog();
                break;
            case 1:
                // Each click builds a new dialog, while the watcher adapter below is shared across
                // all of them.
                final Dialog dialog = new Dialog(this.activity, R.style.tDialog);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // 17 is Gravity.CENTER, and masking with -3 clears FLAG_DIM_BEHIND (value 2), so
                // the dialog sits centred without darkening the screen behind it.
                params.gravity = 17;
                params.flags = params.flags & (-3);
                window.setAttributes(params);
                dialog.setContentView(R.layout.home_dialog_notif);
                // emptyImage on the activity is replaced with this dialog's view on every open.
                this.activity.emptyImage = (ImageView) dialog.findViewById(R.id.playerEmpty);
                RecyclerView list_of_players = (RecyclerView) dialog.findViewById(R.id.list_of_players);
                list_of_players.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
                // The adapter is created once from the watcher data and then reused, so later
                // dialogs get the same adapter instance.
                if (this.activity.watcherAdapter == null) {
                    this.activity.watcherAdapter = new LotteryAdapter(R.layout.list_player_layout, 0, this.activity.watcherInfo.getData());
                }
                list_of_players.setAdapter(this.activity.watcherAdapter);
                dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                ((LotteryPresenter) this.activity.presenter).loadWheelPoolList(this.activity.trackBuilder);
                break;
            case 2:
                // A click within 1000 ms of the previous one only shows the DialogUtil message and
                // submits nothing. Outside a game, the click does nothing at all.
                if (this.activity.guardSelector.isFastClick(1000L)) {
                    DialogUtil.showMessage("别点击太快!!!");
                    return;
                } else {
                    if (this.activity.inGame) {
                        this.activity.submitPositionChoice();
                        return;
                    }
                    return;
                }
            case 3:
                this.activity.handleBackPressed();
                break;
            case 4:
                ((LotteryPresenter) this.activity.presenter).snatchWheel();
                break;
            case 5:
                if (!this.activity.playerListExpanded.booleanValue()) {
                    int maxwidth = this.activity.playerRecyclerview.getWidth();
                    // The panel shrinks only once, from the recycler's current width to a quarter
                    // of playerLinear's height over 500 ms. For example, an 800 px tall panel
                    // takes the width from 900 px to 200 px. After that, playerListExpanded stays
                    // true and further clicks do nothing.
                    final ValueAnimator va = ValueAnimator.ofInt(maxwidth, this.activity.playerLinear.getHeight() / 4);
                    // Listener action 0 applies each animated width and hides the collapse button
                    // at the end value.
                    va.addUpdateListener(new PlayerPanelAnimationListener(this.activity, 0));
                    va.setDuration(500L);
                    va.start();
                    this.activity.playerListExpanded = true;
                    return;
                }
                return;
            case 6:
                this.activity.showRuleDialog();
                break;
            default:
                // Every other code opens the viewer dialog with the same window setup, but its
                // close button uses dismiss mode 2 instead of 1.
                final Dialog dialogShow = new Dialog(this.activity, R.style.tDialog);
                Window windowShow = dialogShow.getWindow();
                WindowManager.LayoutParams paramsShow = windowShow.getAttributes();
                paramsShow.gravity = 17;
                paramsShow.flags = paramsShow.flags & (-3);
                windowShow.setAttributes(paramsShow);
                dialogShow.setContentView(R.layout.home_dialog_notif_viewer);
                dialogShow.findViewById(R.id.closeDialogNotif).setOnClickListener(new DismissClickListener(dialogShow, 2));
                dialogShow.show();
                break;
        }
    }
}
