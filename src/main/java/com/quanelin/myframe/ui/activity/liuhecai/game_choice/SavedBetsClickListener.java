/*
 * Handles clicks on the saved bets screen, with clickType fixed at construction to select the
 * action. Clearing empties savedBets, refreshes the adapter and recomputes the total. Placing a
 * bet first rejects an empty list. It then either opens a centred, dimmed low-balance dialog, or
 * shows loading and sends the first saved bet's parameters through the presenter. The dialog is
 * stored in activity.lotteryTitle so that its own buttons, built here as types 3 and 4, can
 * dismiss it.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import popup.PopupBuilder;

import model.Bet;

import popup.PopupWindow2;

import app.presenter4.OrderPresenter;

import app.util.DensityUtils;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 处理 SavedBetsActivity 中已保存注单界面按钮的点击事件：
 * 返回(0)、清空注单(1)、下注(2)、余额不足弹窗：去充值(3)、取消(其他)。
 */
public final class SavedBetsClickListener implements View.OnClickListener {

    public final int clickType;
    public final SavedBetsActivity activity;

    public SavedBetsClickListener(SavedBetsActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case 0:
                activity.returnResultAndFinish();
                break;
            case 1:
                activity.savedBets.clear();
                activity.adapter.setData(activity.savedBets);
                // Runs after the list is emptied, so the shown total reflects zero bets.
                activity.updateBetAmount();
                break;
            case 2:
                if (activity.savedBets.isEmpty()) {
                    activity.showToast("请添加注单");
                    return;
                }
                // A zero balance opens the dialog even when the total is also zero. Otherwise the
                // dialog opens only when the balance is below totalBetAmount, for example a
                // balance of 80 against a total of 100.
                if (activity.accountBalance == 0 || activity.accountBalance < activity.totalBetAmount) {
                    View dialogView = LayoutInflater.from(activity)
                            .inflate(R.layout.dialog_liuhe_no_balance, null);
                    PopupBuilder popupBuilder = new PopupBuilder(activity);
                    popupBuilder.setAnchorView(dialogView);
                    popupBuilder.setTouchModal(true);
                    popupBuilder.enableDimming();
                    popupBuilder.setDimAmount(0.5f);
                    // The dialog is 320 by 250 dp, converted to pixels for the current screen
                    // density.
                    popupBuilder.setSize(DensityUtils.dpToPx(320.0f), DensityUtils.dpToPx(250.0f));
                    PopupWindow2 popupWindow2 = popupBuilder.buildPopup();
                    popupWindow2.showAtLocation(activity.parent, Gravity.CENTER);
                    activity.lotteryTitle = popupWindow2;
                    TextView btnTopUp = dialogView.findViewById(R.id.btnTopUp);
                    TextView btnCancel = dialogView.findViewById(R.id.btnCancel);
                    btnTopUp.setOnClickListener(new SavedBetsClickListener(activity, 3));
                    btnCancel.setOnClickListener(new SavedBetsClickListener(activity, 4));
                } else {
                    activity.showLoading();
                    // Only the element at index 0 is sent, and its getParam() supplies the
                    // request; the emptiness check above guarantees this element exists.
                    Bet selectedBet = (Bet) activity.savedBets.get(0);
                    ((OrderPresenter) activity.basePresenter).placeHk6heBet(selectedBet.getParam());
                }
                break;
            case 3:
                // Opens the recharge screen, then closes the dialog stored in lotteryTitle when it
                // was shown.
                activity.presenter.launch(new Intent(activity, RechargeActivity.class));
                activity.lotteryTitle.dismiss();
                break;
            default:
                // Any clickType outside 0 to 3 lands here. It expects lotteryTitle to already hold
                // the shown dialog, as it does for the cancel button created with type 4.
                activity.lotteryTitle.dismiss();
                break;
        }
    }
}
