/*
 * Grows five displayed jackpot pool totals on a java.util.Timer thread. Each run adds half of each
 * pool's secMoney to the matching activity total while that total is below its limit, then posts a
 * TaskRunner built with code 13 and this task to the UI thread. refreshScoreBoard writes the five
 * totals into the score board's text views.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;

import java.util.TimerTask;

import app.image.request.TaskRunner;

import app.util2.AppUtils;

import json.GsonHolder;

public final class PoolGrowthTask extends TimerTask {

    public final DreamLotteryActivity activity;
    /**
     * Caps for the superior, greater, grand, major and minor pools, in that order, matched to
     * entries 0 to 4 of the pool list.
     */
    public final float firstLimit;
    public final float secondLimit;
    public final float thirdLimit;
    public final float fourthLimit;
    public final float fifthLimit;

    public PoolGrowthTask(DreamLotteryActivity activity, float firstLimit, float secondLimit, float thirdLimit,
                   float fourthLimit, float fifthLimit) {
        this.activity = activity;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.thirdLimit = thirdLimit;
        this.fourthLimit = fourthLimit;
        this.fifthLimit = fifthLimit;
    }

    @Override
    public void run() {
        // A non-empty list must hold at least five entries, since indexes 0 to 4 are read; an
        // empty list skips growth but still posts the UI task.
        if (GsonHolder.isNotEmpty(activity.wheelInfo.getData().getWheelPoolRspList())) {
            // The cap is checked before adding, so a total can pass its limit by one step: with
            // limit 100, total 98 and secMoney 10, the total becomes 98 + 5 = 103, and later runs
            // leave it there.
            if (activity.superiorPoolMoney < firstLimit) {
                activity.superiorPoolMoney = (activity.superiorPoolMoney + activity.wheelInfo.getData().getWheelPoolRspList().get(0).getSecMoney()/2.0f);
            }
            if (activity.greaterPoolMoney < secondLimit) {
                activity.greaterPoolMoney = (activity.greaterPoolMoney + activity.wheelInfo.getData().getWheelPoolRspList().get(1).getSecMoney()/2.0f);
            }
            if (activity.grandPoolMoney < thirdLimit) {
                activity.grandPoolMoney = (activity.grandPoolMoney + activity.wheelInfo.getData().getWheelPoolRspList().get(2).getSecMoney()/2.0f);
            }
            if (activity.majorPoolMoney < fourthLimit) {
                activity.majorPoolMoney = (activity.majorPoolMoney + activity.wheelInfo.getData().getWheelPoolRspList().get(3).getSecMoney()/2.0f);
            }
            if (activity.minorPoolMoney < fifthLimit) {
                activity.minorPoolMoney = (activity.minorPoolMoney + activity.wheelInfo.getData().getWheelPoolRspList().get(4).getSecMoney()/2.0f);
            }
        }
        activity.runOnUiThread(new TaskRunner(13, this));
    }

    /**
     * It sets TextView text, so it has to run on the UI thread; minor goes to textScore2 and
     * greater to textScore3.
     */
    public static void refreshScoreBoard(PoolGrowthTask task) {
        DreamScoringBoard scoreBoard = task.activity.watcherScoreBoard;
        // Nothing is written until watcherScoreBoard exists.
        if (scoreBoard != null) {
            task.activity.watcherScoreBoard.textScore1.setText(AppUtils.formatWithGrouping(task.activity.superiorPoolMoney));
            task.activity.watcherScoreBoard.textScore3.setText(AppUtils.formatWithGrouping(task.activity.greaterPoolMoney));
            task.activity.watcherScoreBoard.textScore4.setText(AppUtils.formatWithGrouping(task.activity.grandPoolMoney));
            task.activity.watcherScoreBoard.textScore5.setText(AppUtils.formatWithGrouping(task.activity.majorPoolMoney));
            task.activity.watcherScoreBoard.textScore2.setText(AppUtils.formatWithGrouping(task.activity.minorPoolMoney));
        }
    }
}
