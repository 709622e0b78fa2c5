/*
 * Maps countdown callbacks onto the time label of one of two screens, chosen by callType. Each
 * tick writes a zero-padded hours:minutes:seconds string. The finish callback shows 00:00:00, and
 * for the game choice screen it also shows loading and sends two presenter requests to reload
 * data.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import java.util.Locale;

import app.presenter4.OrderPresenter;

import request.IdRequest;
import app.request.LotteryPageRequest;

import app.common.ProgressListener;

import base.TabSwitcher;

/**
 * 倒计时监听：callType 0 = LotteryGameChoiceActivity，其他 = SavedBetsActivity。
 * 每次回调以 时:分:秒 显示剩余时间，结束时显示 00:00:00。
 */
public final class CountDownTickListener implements ProgressListener {

    /**
     * Set once at construction, it must match the concrete type of host: both callbacks cast host
     * on it, and a mismatch throws ClassCastException.
     */
    public final int callType;
    public final TabSwitcher host;

    public CountDownTickListener(TabSwitcher activity, int callType) {
        this.callType = callType;
        this.host = activity;
    }

    @Override
    public void onProgress(long hours, long minutes, long seconds) {
        switch (callType) {
            case 0: {
                // For hours 1, minutes 5 and seconds 9 this gives 01:05:09; %02d only sets a
                // minimum width, so 125 hours prints as 125.
                String timeString = String.format(Locale.CHINA,"%02d:%02d:%02d", hours, minutes, seconds);
                LotteryGameChoiceActivity activity = (LotteryGameChoiceActivity) host;
                activity.txtCountDown.setText(timeString);
                // Only this branch counts countdownMillis down, taking 1000 off it on each call.
                activity.countdownMillis -= 1000;
                break;
            }
            default: {
                String timeString = String.format(Locale.CHINA,"%02d:%02d:%02d", hours, minutes, seconds);
                SavedBetsActivity activity = (SavedBetsActivity) host;
                activity.tvRemainingTime.setText(timeString);
                break;
            }
        }
    }

    @Override
    public void onFinished() {
        switch (callType) {
            case 0: {
                // 更新UI显示
                LotteryGameChoiceActivity activity = (LotteryGameChoiceActivity) host;
                activity.txtCountDown.setText("00:00:00");

                // 重新请求数据
                activity.showLoading();
                // The same lotteryId goes into both requests: the first reloads by id, the second
                // asks for page 1 of issue records at 50 per page.
                IdRequest request = new IdRequest();
                request.setId(activity.lotteryId);
                ((OrderPresenter) activity.presenter).loadByRequest(request);

                LotteryPageRequest request2 = new LotteryPageRequest();
                request2.setLotteryId(activity.lotteryId);
                request2.setPageNum(1);
                request2.setPageSize(50);
                ((OrderPresenter) activity.presenter).loadLotteryIssueRecord(request2);


                break;
            }
            default: {
                // 更新UI显示
                SavedBetsActivity activity = (SavedBetsActivity) host;
                activity.tvRemainingTime.setText("00:00:00");
                IdRequest request = new IdRequest();
                request.setId(activity.lotteryId);
                break;
            }
        }
    }
}
