/*
 * Drives per-second countdowns for two lottery screens, with mode choosing how the untyped target
 * is cast. In mode 0 the target is the baccarat activity. Each tick subtracts betBeginSec from the
 * seconds left, so the early part of the countdown is the betting window, with bets enabled and
 * the time shown, and the final betBeginSec seconds disable betting and show the closing state. On
 * finish it shows the draw state, plays the lottery sound and blinks the bet area matching
 * analyseGameId. In other modes ticks do nothing, and on finish the wrapped activity is cast to
 * DreamLotteryActivity and resetRound is called.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;

import java.util.ArrayList;

import app.bean.BetMethod;
import app.chip.dialog.GameAnimator;
import ui.layout.ViewUtils;
import helper.RxHelper;
import app.ui.support.ActivityWrapper;

public final class BettingCountDownTimer extends CountDownTimer {
    /**
     * 0 selects the baccarat betting countdown; any other value selects the round reset, and
     * target must then be an ActivityWrapper, or the casts fail with ClassCastException.
     */
    public final int mode;
    public final Object target;

    public BettingCountDownTimer(Object target, long millisInFuture, int mode) {
        // A 1000 ms interval gives one tick per second, which onTick turns into whole seconds by
        // integer division.
        super(millisInFuture, 1000);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0: {
                GameBaccaratActivity activity = (GameBaccaratActivity) this.target;
                activity.tv_time.setText("0");
                activity.img_betting_statue.setVisibility(View.VISIBLE);

                // The sound plays only when it is enabled and the screen is visible, so a
                // backgrounded activity stays silent.
                if (activity.soundEnabled && activity.isVisibleToUser)
                    activity.soundPool.play(activity.lotterySoundId, 1, 1, 0, 0, 1);

                // Concatenation turns the id into a string so it can be compared with the string
                // ids of the games; "-1" means there is nothing to highlight and leaves views
                // null, as does an issue with no methods.
                String analyseGameId = activity.analyseGameId + "";
                ArrayList<View> views = null;
                if (!analyseGameId.equals("-1")) {
                    if (activity.issueData.getData().getMethods() != null && activity.issueData.getData().getMethods().size() != 0) {
                        views = new ArrayList<>();
                        // The first four games of the first bet method map in order to the four
                        // named bet areas; any id matching none of them falls to the fifth area.
                        if (analyseGameId.equals(((BetMethod) RxHelper.getSafe(activity.issueData, 0)).getGames().get(0).getId())) {
                            views.add(activity.rl_player_betting_one);
                        } else if (analyseGameId.equals(((BetMethod) RxHelper.getSafe(activity.issueData, 0)).getGames().get(1).getId())) {
                            views.add(activity.rl_player_betting_two);
                        } else if (analyseGameId.equals(((BetMethod) RxHelper.getSafe(activity.issueData, 0)).getGames().get(2).getId())) {
                            views.add(activity.rl_player_betting_three);
                        } else if (analyseGameId.equals(((BetMethod) RxHelper.getSafe(activity.issueData, 0)).getGames().get(3).getId())) {
                            views.add(activity.rl_player_betting_four);
                        } else {
                            views.add(activity.rl_player_betting_five);
                        }
                    }
                }
                ViewUtils.startBlinkAnimation(activity, views);
                GameAnimator.startBlinking(activity.img_betting_statue);
            }
            break;

            default: {
                ActivityWrapper activityCore = (ActivityWrapper) this.target;
                DreamLotteryActivity activity = (DreamLotteryActivity) activityCore.activity;
                activity.resetRound();
                break;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0: {
                // Example with betBeginSec 10: at 75 s left, remainingSeconds becomes 65, giving m
                // = 1 and s = 5 and the label 01:05; at 8 s left it becomes -2 and the closing
                // branch runs with l = 8.
                int remainingSeconds = (int) (millisUntilFinished / 1000);
                GameBaccaratActivity activity = (GameBaccaratActivity) this.target;
                remainingSeconds = remainingSeconds - activity.betBeginSec;
                if (remainingSeconds > 0) {
                    int s = remainingSeconds % 60,
                            m = remainingSeconds / 60 % 60;
                    activity.setBetClickable(true);
                    // Minutes appear only when non-zero, so 45 s of betting left shows as "45"
                    // rather than "00:45".
                    if (m == 0) {
                        activity.tv_time.setText(String.format("%02d", s));
                    } else {
                        activity.tv_time.setText(String.format("%02d:%02d", m, s));
                    }
                } else {
                    // l restores the raw seconds left. The closing image blinks only while l lies
                    // strictly between 3 and betBeginSec, and the end-of-betting sound plays on
                    // the tick where l equals betBeginSec - 1, only with sound on and the screen
                    // visible.
                    int l = remainingSeconds + activity.betBeginSec;
                    if (3 < l && l < activity.betBeginSec) {
                        activity.img_betting_statue.setVisibility(View.VISIBLE);
                        GameAnimator.setStateImage(2, activity.img_betting_statue);
                        GameAnimator.startBlinking(activity.img_betting_statue);
                        if (l == activity.betBeginSec - 1 && activity.soundEnabled && activity.isVisibleToUser) {
                            activity.soundPool.play(activity.endBetSoundId, 1, 1, 0, 0, 1);
                        }
                    }
                    activity.setBetClickable(false);

                    // On the tick that lands exactly on the boundary, l % 60 equals betBeginSec
                    // and the label shows "0"; after that it counts down the raw closing seconds.
                    int time = l % 60;
                    if (time == activity.betBeginSec) {
                        activity.tv_time.setText("0");
                    } else {
                        activity.tv_time.setText(String.format("%02d", time));
                    }
                }
                break;
            }
        }
    }
}
