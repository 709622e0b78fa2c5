/*
 * Shows a room's mute list. initData sets up a vertical RecyclerView whose LotteryMultiAdapter
 * reads muteList. If GlUtil.logger is not empty, it also requests the list through OrderPresenter
 * with that room id and shows a loading indicator. onMuteListLoaded replaces the list contents and
 * refreshes the adapter. Item clicks go to a Dispatcher built with this activity, and onMuteResult
 * reports whether cancelling a mute succeeded. initViews must run before initData, because
 * initData casts presenter to OrderPresenter.
 */
package com.quanelin.myframe.ui.activity.room;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import app.bean.RoomListRsp;

import app.callback3.BaseUrlSwitcher;

import app.contract.OrderCallback;

import app.json.codec.GlUtil;

import app.lottery.adapter.LotteryMultiAdapter;

import app.mvp.BaseMvpActivity;

import app.net.Dispatcher;

import app.presenter5.OrderPresenter;

import app.request.HostRequest;

import app.response.BaseResponse2;

import app.room.view.ItemSpaceDecoration;

import app.ui.common.ToastUtil;

import json.GsonHolder;

import xazqcu.vlehgz.ioxfay.R;

public class MuteActivity extends BaseMvpActivity implements OrderCallback {

    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.head_title)
    TextView headTitle;
    public LotteryMultiAdapter adapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    public final ArrayList muteList = new ArrayList<>();
    public final HostRequest muteRequest = new HostRequest();

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public void onMuteResult(BaseResponse2 rsp) {
        dismissLoading();
        // A code of 0 counts as success and closes the screen; any other code shows the server's
        // message and keeps it open.
        if (rsp.getCode() == 0) {
            ToastUtil.show("取消禁言成功");
            finish();
        } else {
            ToastUtil.show(rsp.getMsg());
        }
    }

    @Override
    public void onUnmuteResult(BaseResponse2 rsp) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mute;
    }

    @Override
    public void initViews() {
        initInjection();
        presenter = new OrderPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public void initData() {
        headTitle.setText("禁言列表");
        final LinearLayoutManager mLinearLayoutManager = new XLinearLayoutManager();
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.addItemDecoration(new ItemSpaceDecoration(10));
        xRecyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new LotteryMultiAdapter(R.layout.item_mute, 12, this, muteList);
        adapter.itemClickListener = new Dispatcher(1, this);
        xRecyclerView.setAdapter(adapter);
        // With an empty GlUtil.logger no request is sent, no loading indicator appears, and the
        // list stays empty.
        if (!GsonHolder.isEmpty(GlUtil.logger)) {
            muteRequest.setHostId(GlUtil.logger.getRoom_id());
            ((OrderPresenter) presenter).loadBlackPage(muteRequest);
            showLoading();
        }
    }

    @Override
    public void onMuteListLoaded(RoomListRsp rsp) {
        dismissLoading();
        // On a non-zero code the previous list stays shown and no message appears, though loading
        // is already dismissed.
        if (rsp.getCode() == 0) {
            muteList.clear();
            muteList.addAll(rsp.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(final String error) {
        // Any HTTP error gets the same unmute-failed toast, including a failed list load.
        ToastUtil.show("取消禁言失败");
        dismissLoading();
    }
}
