/*
 * Routes list clicks, refreshes, paging, gift selection and live reloads to the one fragment or
 * view held in target, casting target to the type each callback expects. kind picks the branch
 * only in onItemClick and onRefresh; applyData, onItemAction and refreshLive ignore kind and
 * assume a fixed target type, so an instance must be built with the target that matches the
 * callbacks it is registered for. Most branches write straight into public fields of the target
 * and then ask its presenter to reload.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalBanksActivity;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.MultipleBallsTabContentFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.OneBallTabContentFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.widget.GameVenue;

import java.io.Serializable;
import java.util.ArrayList;

import app.bean.GiftItem;

import app.callback.ItemEventListener;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;

import app.invite.InvitePresenter;

import app.lifecycle.LifecycleHandler;

import app.listeners.DataListener;
import refresh.OnRefreshListener;

import lottery.model.PlayMethod;

import app.mine.request.MinePresenter;
import app.mine.request.PersonalReportPresenter;

import app.presenter5.MainPresenter;

import app.room.model.RoomItem;
import app.room.state.RoomState;
import app.room.view.SendGiftView;

import app.util.DensityUtils;

import app.util3.ColorResolver;

import refresh.RefreshKernel;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Fragment 相关回调，用 {@code kind} 区分具体目标。
 *
 * onItemClick 的 kind 取值：
 *   - 1 多球彩种 选球
 *   - 2 一球彩种 选球
 *   - 6 个人报告 日期筛选
 *   - 7 提款卡 银行选择
 *   - 8 提款 银行选择
 *   - 其它 右侧房间列表
 *
 * onRefresh 的 kind 取值：
 *   - 5 我的 刷新
 *   - 其它 GameVenue 刷新
 */
public final class FragmentCallbacks implements ItemClickListener, DataListener, LifecycleHandler,
        OnRefreshListener, ItemEventListener {

    /**
     * Set once; a target of the wrong type shows up as a ClassCastException only when a callback
     * fires.
     */
    public final int kind;
    public final Object target;

    public FragmentCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads the next page of the follow list: the kernel is kept on the fragment, page goes up by
     * one (page 1 becomes 2), the new number is copied into requestParams, and the presenter
     * reloads with those params.
     */
    @Override
    public void applyData(RefreshKernel kernel) {
        // 关注 加载更多
        FollowFragment pf = (FollowFragment) target;
        pf.refreshLayout = kernel;
        pf.page++;
        pf.requestParams.setPageNum(pf.page);
        pf.getActivity();
        ((InvitePresenter) pf.presenter).loadVideoList(pf.requestParams);
    }

    /**
     * Selecting a gift resets any running continuous send: the delay handler is cancelled,
     * clickCount goes back to 0, the counter text is cleared, and the continue layout is swapped
     * for the send button.
     */
    @Override
    public void onItemAction(int position, View view, Object item) {
        SendGiftView giftView = (SendGiftView) target;
        GiftItem selGiftItem = (GiftItem) item;
        giftView.mountModel = selGiftItem;
        giftView.giftAdapter.getSelection().select(position);

        giftView.delayHandler.cancel();
        giftView.clickCount = 0;
        giftView.continueNumberText.setText("");

        DensityUtils.hide(giftView.continueSendLayout);
        DensityUtils.show(giftView.sendButton);

        // 按当前页签与座驾状态设置按钮文字
        if (giftView.isSendTab) {
            giftView.setSendButton("送礼", false);
        }
        else if (giftView.isClaimTab) {
            giftView.setSendButton("送礼", false);
        }
        else {
            if (selGiftItem.getUserMountStatus() == 1) {
                giftView.setSendButton("购买", false);
            } else if (selGiftItem.getUserMountStatus() == 2) {
                giftView.setSendButton("领取", false);
            } else if (selGiftItem.getUserMountStatus() == 3) {
                giftView.setSendButton("使用", false);
            } else {
                giftView.setSendButton("已使用", true);
            }
        }
    }

    /**
     * Dispatches on kind; each case casts target to the fragment documented in the class comment.
     */
    @Override
    public void onItemClick(int position, View view, ItemAdapter adapter) {
        switch (kind) {
            case 1: { // 多球彩种 选球
                MultipleBallsTabContentFragment u = (MultipleBallsTabContentFragment) target;
                ArrayList<Integer> items = u.items;
                // Toggles the ball at position: a second click redraws the cell and removes it, so
                // clicking position 3 twice leaves items without 3. remove(Integer.valueOf)
                // removes by value, not by index.
                if (items.contains(position)) {
                    u.adapter.notifyItemChanged(position);
                    items.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(
                            ColorResolver.resolve(u.requireContext(), R.color.liuhecai_selected_cell)
                    );
                    items.add(position);
                }
                // Called on both select and deselect with the group at the clicked position.
                u.onBallSelected((PlayMethod) u.groups.get(position));
                break;
            }
            case 2: { // 一球彩种 选球
                // Same toggle as case 1, applied to the one-ball fragment.
                OneBallTabContentFragment u = (OneBallTabContentFragment) target;
                ArrayList<Integer> items = u.items;
                if (items.contains(position)) {
                    u.adapter.notifyItemChanged(position);
                    items.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(
                            ColorResolver.resolve(u.requireContext(), R.color.liuhecai_selected_cell)
                    );
                    items.add(position);
                }
                u.onBallSelected((PlayMethod) u.groups.get(position));
                break;
            }
            case 6: { // 个人报告 日期筛选
                PersonalReportFragment pf4 = (PersonalReportFragment) target;
                // Maps the label to the request's time enum; a label other than the three listed
                // keeps the previous value, yet the reload below still runs.
                if (pf4.timeLabels.get(position).equals("今天")) {
                    pf4.request.setEnumReqTime("today");
                } else if (pf4.timeLabels.get(position).equals("昨天")) {
                    pf4.request.setEnumReqTime("yesterday");
                } else if (pf4.timeLabels.get(position).equals("一个月内")) {
                    pf4.request.setEnumReqTime("month");
                }
                pf4.timeAdapter.setSelected(position);
                adapter.notifyDataSetChanged();
                ((PersonalReportPresenter) pf4.presenter).loadGameReport(pf4.request);
                break;
            }
            case 7: { // 提款卡 银行选择
                WithdrawalCardFragment u = (WithdrawalCardFragment) target;
                // Only the index equal to position opens WithdrawalBanksActivity, passing "添加"
                // plus the bank name, the name itself and the bank id.
                for (int i = 0; i <= u.bankNames.size(); i++) {
                    if (position == i) {
                        String key = u.bankNames.get(i);
                        Object value = u.bankIds.get(i);
                        Log.d("data_CardFragment", "key: " + key + " value: " + value);
                        Intent intent = new Intent(u.getActivity(), WithdrawalBanksActivity.class);
                        intent.putExtra("NameBank", "添加" + u.bankNames.get(i));
                        intent.putExtra("bank", u.bankNames.get(i));
                        intent.putExtra("bankId", (Serializable) u.bankIds.get(i));
                        u.startActivity(intent);
                    }
                }
                break;
            }
            case 8: { // 提款 银行选择
                WithdrawalSelfFragment u = (WithdrawalSelfFragment) target;
                // Same bank selection as case 7, with the name cast to String from the
                // self-withdrawal fragment's list.
                for (int i = 0; i <= u.bankNames.size(); i++) {
                    if (position == i) {
                        String key = (String) u.bankNames.get(i);
                        Object value = u.bankIds.get(i);
                        Log.d("data_click", "key: " + key + " value: " + value);
                        Intent intent = new Intent(u.getActivity(), WithdrawalBanksActivity.class);
                        intent.putExtra("NameBank", "添加" + u.bankNames.get(i));
                        intent.putExtra("bank", (String) u.bankNames.get(i));
                        intent.putExtra("bankId", (Serializable) u.bankIds.get(i));
                        u.startActivity(intent);
                    }
                }
                break;
            }
            default: { // 右侧房间列表
                FragmentRightRoomTab u = (FragmentRightRoomTab) target;
                ArrayList<RoomItem> list = u.roomList;
                // An empty list or position -1 is ignored before any shared state is touched.
                if (list.size() == 0 || position == -1) {
                    return;
                }
                // Selection is published through static RoomState fields, so every reader sees the
                // last room clicked and its list, category and index.
                RoomState.item = list.get(position);
                RoomState.roomList = list;
                RoomState.category = u.category;
                RoomState.index = position;
                RoomState.selected = true;

                // 打开右侧抽屉
                final DrawerLayout drawerLayout = FragmentRightRoomTab.drawerLayout;
                // The drawer is reached through a static field on FragmentRightRoomTab and opened
                // from the end side.
                drawerLayout.openDrawer(Gravity.END);
                break;
            }
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // kind 5 reloads the mine page through three presenter calls and updates the unread badge;
        // any other kind refreshes the GameVenue's refresher.
        switch (kind) {
            case 5: // 我的 刷新
                MineFragment pf = (MineFragment) target;
                ((MinePresenter) pf.presenter).checkBoxOpen();
                ((MinePresenter) pf.presenter).loadMemberDetail();
                ((MinePresenter) pf.presenter).loadOnSiteMessages();
                pf.updateUnreadBadge();
                break;
            default:
                GameVenue pf3 = (GameVenue) target;
                pf3.refresher.refresh();
                break;
        }
    }

    /**
     * Reloads the live classify list through the LiveFragment's presenter.
     */
    @Override
    public void refreshLive() {
        // 直播 刷新服务信息
        LiveFragment liveF = (LiveFragment) target;
        ((MainPresenter) liveF.presenter).loadClassifyList();
    }
}
