/*
 * Serves LotteryGameChoiceActivity in two roles. As a result callback it stores the saved bets
 * returned by another screen into codeList. As an action, actionType picks between closing the
 * activity (0) and toggling the more-menu popup (any other value). The popup is built on the first
 * toggle and kept in activity.popupWindow, so later calls only show or hide it; mainDim appears
 * with the popup and is hidden when it closes.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import action.DetailRequest;
import app.activityresult.ActivityResult;
import app.activityresult.ResultCallback;

import xazqcu.vlehgz.ioxfay.R;

/**
 * DetailRequest 与 ResultCallback 的统一实现，按 actionType 区分 execute() 的行为：
 * 0 = 关闭页面，其他 = 打开或关闭更多菜单弹窗。
 * onResult() 接收返回的已保存注单。
 */
public final class MenuActionHandler implements DetailRequest, ResultCallback {

    public final int actionType;
    public final LotteryGameChoiceActivity activity;

    public MenuActionHandler(LotteryGameChoiceActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    /** 读取返回结果中的已保存注单列表 */
    @Override
    public void onResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.data;
        {
            // The returned list replaces codeList outright rather than being appended to it.
            List savedBets = (List) data.getSerializableExtra("savedBets");
            activity.codeList = savedBets;
        }
    }

    @Override
    public void execute() {
        switch (actionType) {
            case 0:
                activity.finish();
                break;
            default:
                // Both panels are hidden first, so the menu never opens on top of the issue record
                // dialog or the action list.
                activity.dialogLiuhecaiIssueRecord.setVisibility(View.GONE);
                activity.chooseActionRecycler.setVisibility(View.GONE);
                // 首次打开时创建菜单弹窗
                if (activity.popupWindow == null) {
                    View menuView = LayoutInflater.from(activity).inflate(R.layout.dialog_menu_more, null);
                    View btnDailyAchieve = menuView.findViewById(R.id.btnDailyAchieve);
                    View btnLotteryRecord = menuView.findViewById(R.id.btnLotteryRecord);
                    View btnGameNotes = menuView.findViewById(R.id.btnGameNotes);
                    // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to
                    // the inflated menu.
                    activity.popupWindow = new PopupWindow(menuView, -2, -2);
                    // The menu buttons map to LotteryActionListener types 5, 6 and 7, attached
                    // once when the popup is created.
                    btnLotteryRecord.setOnClickListener(new LotteryActionListener(activity, 5));
                    activity.popupWindow.setOnDismissListener(new DismissDimListener(activity));
                    btnDailyAchieve.setOnClickListener(new LotteryActionListener(activity, 6));
                    btnGameNotes.setOnClickListener(new LotteryActionListener(activity, 7));
                }
                if (activity.popupWindow.isShowing()) {
                    activity.popupWindow.dismiss();
                    // dismiss() also fires DismissDimListener, which hides mainDim as well.
                    activity.mainDim.setVisibility(View.GONE);
                } else {
                    activity.mainDim.setVisibility(View.VISIBLE);
                    activity.popupWindow.setElevation(0.5f);
                    // Anchored at the top end of the window and shifted down by the header height
                    // minus 90 pixels; with a 200-pixel header, the popup's top sits 110 pixels
                    // down.
                    activity.popupWindow.showAtLocation(activity.header, Gravity.TOP | Gravity.END, 0, activity.header.getHeight() - 90);
                }
                break;
        }
    }
}
