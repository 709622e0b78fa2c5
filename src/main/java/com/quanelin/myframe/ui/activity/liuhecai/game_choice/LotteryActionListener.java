/*
 * Handles clicks on the game-choice screen, choosing one action from an id fixed at construction.
 * The actions are: submit the current selection, collapse the expanded panel and its popup, clear
 * the stake field, show or hide the issue-record panel, or open the rules, issue-record or
 * betting-record screens. It reads and changes the owning activity's fields directly
 * (selectedBets, codeList, edtSingleBet, popupWindow). The bet path checks the selection and the
 * stake, then builds a BetParameter wrapped in a BetTabInfo. It appends that entry to codeList,
 * launches SavedBetsActivity with the whole list and clears the selection.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.bean.liuhecai.parameter.BetParameter;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;

import java.io.Serializable;
import java.util.ArrayList;

import lottery.model.BetTabInfo;
import lottery.model.PlayMethod;

public final class LotteryActionListener implements View.OnClickListener {
    /**
     * Ids 0 to 6 each pick one case in onClick; any other value falls through to default and opens
     * the rules screen.
     */
    public final int  actionId;
    public final LotteryGameChoiceActivity activity;

    public LotteryActionListener(LotteryGameChoiceActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0:
                handlerBet();
                break;
            case 1:
                activity.setExpanded(false);
                // The popup is dismissed only when it exists and is showing.
                if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                    activity.popupWindow.dismiss();
                }
                break;
            case 2:
                activity.edtSingleBet.setText("");
                break;
            case 3:
                activity.dialogLiuhecaiIssueRecord.setVisibility(View.VISIBLE);
                break;
            case 4:
                activity.dialogLiuhecaiIssueRecord.setVisibility(View.GONE);
                break;
            case 5:
                showBettingRecord();
                break;
            case 6:
                showIssueRecord();
                break;
            default:
                showRules();
                break;
        }
    }

    private void showRules() {
        Intent intent = new Intent(activity, LiuhecaiLotteryRulesActivity.class);
        intent.putExtra("LOTTERY_ID", activity.lotteryId);
        activity.startActivity(intent);
        activity.popupWindow.dismiss();
    }

    private void showIssueRecord() {
        Intent intent = new Intent(activity, IssueRecordActivity.class);
        intent.putExtra("LOTTERY_ID", activity.lotteryId);
        activity.startActivity(intent);
        activity.popupWindow.dismiss();
    }

    private void showBettingRecord() {
        Intent intent = new Intent(activity, BettingRecordActivity.class);
        intent.putExtra("LOTTERY_ID", activity.lotteryId);
        intent.putExtra("LOTTERY_NAME", activity.lotteryName);
        activity.startActivity(intent);
        activity.popupWindow.dismiss();
    }

    private void handlerBet() {
        ArrayList<PlayMethod> selectedBets = activity.selectedBets;
        // With nothing selected, nothing is built or launched; the user only sees a toast.
        if (selectedBets.isEmpty()) {
            activity.showToast("投注号码选择不正确");
            return;
        }
        // Only an empty field or the exact text "0" is rejected here, and focus moves back to the
        // field so the user can type a stake.
        if (activity.edtSingleBet.getText().toString().isEmpty() || activity.edtSingleBet.getText().toString().equals("0")) {
            activity.showToast("请输入投注金额");
            activity.edtSingleBet.requestFocus();
            return;
        }
        BetParameter param = new BetParameter();
        param.setLotteryId(activity.lotteryId);
        param.setChip(Integer.parseInt(activity.edtSingleBet.getText().toString()));
        StringBuilder stringBuilder = new StringBuilder();
        for (PlayMethod betCode : selectedBets) {
            // Ids are joined with "&" and no leading separator; for ids 12 and 15 the result is
            // "12&15".
            String prefix = stringBuilder.length() > 0 ? "&" : "";
            stringBuilder.append(prefix).append(betCode.getId());
        }
        param.setBetIds(stringBuilder.toString());
        // The selection is known to be non-empty here, so the method id always comes from the
        // first selected entry and is used for the whole parameter.
        String methodId = !selectedBets.isEmpty() ? selectedBets.get(0).getMethodId() : null;
        param.setMethodId(methodId);
        BetTabInfo betTabInfo = new BetTabInfo();
        // The tab label is read from the selected child view, which is cast to TextView.
        betTabInfo.setTabName(((TextView) activity.selectedChild).getText().toString());
        betTabInfo.setTitle(activity.gameName);
        betTabInfo.setParam(param);
        StringBuilder stringBuilder1 = new StringBuilder();
        for (PlayMethod betCode : selectedBets) {
            // SavedBetsActivity.updateBetAmount splits this text on "&" to count bets, so the
            // separator must keep its "&". For example, "A & B" counts as 2 bets.
            String prefix = stringBuilder1.length() > 0 ? " & " : "";
            stringBuilder1.append(prefix).append(betCode.getInfo());
        }
        betTabInfo.setBetInfo(stringBuilder1.toString());
        // codeList keeps growing across submissions, so every earlier saved entry is sent along
        // with the new one.
        activity.codeList.add(betTabInfo);
        Intent intent = new Intent(activity, SavedBetsActivity.class);
        intent.putExtra("savedBets", (Serializable) activity.codeList);
        intent.putExtra("issueNumber", activity.issueResult.getData().getIssuevo().getIssue());
        intent.putExtra("currentRemainingTime", activity.countdownMillis);
        intent.putExtra("LOTTERY_ID", activity.lotteryId);
        intent.putExtra("LOTTERY_NAME", activity.lotteryName);
        // The launch goes through the registered launcher so the returned list can come back. The
        // selection is cleared only after the intent is built, because the intent is built from
        // it.
        activity.activityLauncher.launch(intent);
        activity.clearBets();
    }
}
