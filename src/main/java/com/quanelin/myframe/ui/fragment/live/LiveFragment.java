/*
 * Shows live content as tabs over a ViewPager. initView creates the MainPresenter; initData
 * enables pull-to-refresh and requests the list. onTabsLoaded rebuilds the pager and tabs from the
 * result and then turns refresh off. Most LiveView callbacks are empty: only onTabsLoaded and
 * httpError react to the presenter. Taps on the search and customer-service views arrive through
 * onClick.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.bean.WalletResponse;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import java.util.ArrayList;

import app.bean.RoomResponse;
import app.bean.GameListResponse;
import app.bean.ClassifyListRsp;
import app.bean.LivePayRsp;

import app.base.ActionRequest;
import bean.WebUrlResponse;
import responses.CoinResponse;
import bean.VersionResponse;


import liveview.LiveView;

import app.ui.callbacks.FragmentCallbacks;

import app.mvp.BaseMvpFragment;
import app.mvp.BaseMvpActivity;

import app.presenter5.MainPresenter;

import app.live.ui.LivePagerAdapter;

import app.bean.AccountInfoResponse;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Hosts the live tabs. Both the tabs and their pages come from the response to loadClassifyList.
 */
public class LiveFragment extends BaseMvpFragment<MainPresenter> implements LiveView {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static final int DEFAULT_TAB = 0;
    private final ArrayList newsList = new ArrayList<>();
    public final ArrayList tabFragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public final void initData() {
        // Refresh stays enabled only until a list arrives; onTabsLoaded then disables it.
        swipeRefreshLayout.setOnRefreshListener(new FragmentCallbacks(4, this));
        swipeRefreshLayout.setEnabled(true);
        ((MainPresenter) presenter).loadClassifyList();
    }

    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new MainPresenter();
    }

    //通过http动态拿到的直播功能列表，并根据list动态布局Tabs和加载fragment
    @Override
    public final void onTabsLoaded(ClassifyListRsp dataList) {
        // The response can arrive after the views are unbound; a null swipeRefreshLayout marks
        // that case, and nothing is touched.
        if(swipeRefreshLayout == null){
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        // Clearing first means a repeated response replaces the pages instead of adding to them.
        tabFragments.clear();
        tabFragments.addAll(dataList.getData());
        viewPager.setAdapter(new LivePagerAdapter(getChildFragmentManager(), tabFragments));
        // Keeps two pages on each side of the current one alive, so up to five pages stay created.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(0);
        // Must follow setAdapter so the tabs come from the pager's pages. The tab at index 1 is
        // then selected when it exists, not DEFAULT_TAB.
        tabLayout.setupWithViewPager(viewPager);
        if (tabLayout.getTabCount() > 1) {
            tabLayout.getTabAt(1).select();
        }
    }

    @Override
    public final void httpError(String massage) {
        // Only the spinner is stopped; if no tabs loaded yet, refresh stays enabled so the user
        // can pull again.
        if (null == swipeRefreshLayout)
            return;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onPageStart() {
    }

    @Override
    public final void onPageEnd() {
    }

    @Override
    public final void onTipShow(String result) {
    }

    @Override
    public final void onDrawLoaded(GameListResponse response) {

    }

    @Override
    public final void onRefreshComplete() {
    }

    @Override
    public final void onCoinChanged(CoinResponse response) {
    }

    @Override
    public final void onNoticeLoaded(WebUrlResponse response) {
    }

    @Override
    public final void onTitleChanged(String first) {
    }

    @Override
    public final void onLogout() {
    }

    @Override
    public final void onMessageLoaded(RoomResponse response) {
    }

    @Override
    public final void onDialogShow(LivePayRsp response) {
    }

    @Override
    public final void onVersionLoaded(VersionResponse response) {
    }

    @Override
    public final void onBannerLoaded(ActionRequest response) {
    }

    @Override
    public final void onUserInfo(RoomResponse resp) {
    }

    @Override
    public final void onWalletLoaded(WalletResponse response) {
    }

    @Override
    public final void onLotteryLoaded(AccountInfoResponse resp) {
    }

    @Override
    public final void onHotLoaded(AccountInfoResponse resp) {
    }

    @OnClick
    public void onClick(View v) {
        // The clicked view's id picks the action; any other id is ignored.
        switch (v.getId()) {
            case R.id.layout_serch:
                startActivity(new Intent(getActivity().getApplicationContext(), LiveSerchActivity.class));
                break;
            // Requires the host activity to be a BaseMvpActivity, since it is cast to one.
            case R.id.customer:
                ((BaseMvpActivity) getActivity()).openCustomerService();
                break;
        }
    }
}
