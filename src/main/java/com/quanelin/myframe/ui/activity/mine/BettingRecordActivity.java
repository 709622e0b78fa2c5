/*
 * Shows betting records as tabs in a ViewPager, one tab per item the server returns. initData sets
 * the title, asks FollowListPresenter for the game types and shows a loading indicator. The reply
 * arrives in onTabsLoaded, which hides the indicator, builds tab titles from the item names and
 * attaches a MultiTabPagerAdapter. It then links the tab layout to the pager.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import bean.ReportItem;
import bean.ReportResponse;

import app.presenter2.FollowListPresenter;

import app.mvp.BaseMvpActivity;

import app.callback3.BaseUrlSwitcher;
import app.ui.handlers.MultiTabPagerAdapter;
import app.view.TabsLoadedView;

import xazqcu.vlehgz.ioxfay.R;

//投注记录
public class BettingRecordActivity extends BaseMvpActivity implements TabsLoadedView {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;

    public List<ReportItem> records;
    /**
     * Tab titles, filled in onTabsLoaded in the same order as records, so title i labels page i.
     */
    public final ArrayList titles = new ArrayList();

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_betting_record;
    }

    public final void onTabsLoaded(ReportResponse response) {
        dismissLoading();
        records = response.getData();
        for (int i = 0; i < records.size(); i++) {
            titles.add(records.get(i).getName());
        }
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        MultiTabPagerAdapter viewPagerAdapter = new MultiTabPagerAdapter(getSupportFragmentManager(), records, titles, 0);
        viewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter, so the tabs are created from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void initViews() {
        initInjection();
        presenter = new FollowListPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("投注记录");
        ((FollowListPresenter) presenter).loadGameTypes();
        showLoading();
    }
}
