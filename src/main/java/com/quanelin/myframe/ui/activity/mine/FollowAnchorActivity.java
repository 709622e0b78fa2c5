/*
 * Shows the anchors the user follows in a vertical list. initData sets the title and the layout
 * manager, shows a loading indicator and calls loadFollowList on WalletPresenter. The reply
 * arrives in onAnchorsLoaded, which hides the indicator. On code 0 it builds a fresh adapter with
 * an empty view and item and child click listeners.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import app.view.AnchorsLoadedView;

import app.bean.AnchorListResponse;
import bean.LiveListResponse;

import app.mvp.BaseMvpActivity;

import app.ui.handlers.FollowAnchorItemListener;

import app.adapter.LotteryOpenView;
import app.presenter2.WalletPresenter;
import app.callback3.BaseUrlSwitcher;

import xazqcu.vlehgz.ioxfay.R;

//关注主播
public class FollowAnchorActivity extends BaseMvpActivity implements AnchorsLoadedView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.anchor_recycler)
    RecyclerView anchorRecycler;
    @BindView(R.id.layout22)
    LinearLayout layout;

    //适配器
    public LotteryOpenView anchorAdapter;
    /**
     * Replaced by the response list on each successful load.
     */
    public List<AnchorListResponse.Anchor> anchors = new ArrayList<>();
    public final LiveListResponse presenter3 = new LiveListResponse();

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_follow_anchor;
    }

    public final void onAnchorsLoaded(AnchorListResponse response) {
        // Dismissed before the code check, so the indicator also goes away on failure. A non-zero
        // code leaves the list unchanged and shows no message.
        dismissLoading();
        if (response.getCode() == 0) {
            anchors = response.getData();
            // A new adapter is built on every successful response, replacing whatever the list
            // showed before.
            anchorAdapter = new LotteryOpenView(R.layout.item_follow_anchor, 5, this, anchors);
            // The layout is passed only for layout parameters; false keeps the empty view out of
            // it.
            View view = LayoutInflater.from(this).inflate(R.layout.empty_view1, layout, false);
            anchorAdapter.setEmptyView(view);
            anchorRecycler.setAdapter(anchorAdapter);

            // Item clicks and child-view clicks each get their own FollowAnchorItemListener
            // instance.
            anchorAdapter.onItemClickListener = new FollowAnchorItemListener(this);
            anchorAdapter.onItemChildClickListener = new FollowAnchorItemListener(this);
        }
    }

    @Override
    public final void initViews() {
        initInjection();
        presenter = new WalletPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("我的关注");
        // A vertical list that is not reversed.
        anchorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        showLoading();
        ((WalletPresenter) presenter).loadFollowList();
    }
}
