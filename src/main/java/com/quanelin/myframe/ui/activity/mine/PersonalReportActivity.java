/*
 * Shows a set of reports as tabs. initData sets the header and asks the AccountDetailsPresenter to
 * load data. When a response reaches onReportLoaded with code 0, each returned report becomes one
 * tab, shown through a ViewPager and a MultiTabPagerAdapter. Any other code shows the response
 * message as a toast. Tapping back closes the screen.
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

import app.ui.common.ToastUtil;

import bean.ReportItem;
import bean.ReportResponse;

import app.presenter2.AccountDetailsPresenter;

import app.mvp.BaseMvpActivity;

import app.callback3.BaseUrlSwitcher;

import contract.DataView;

import app.ui.handlers.MultiTabPagerAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class PersonalReportActivity extends BaseMvpActivity<AccountDetailsPresenter, BaseUrlSwitcher> implements DataView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * reports holds the list from the last successful response. reportNames holds the titles in
     * the same order, so tab i is labelled with reports.get(i).getName().
     */
    public List<ReportItem> reports;
    public final ArrayList<String> reportNames = new ArrayList<>();

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_report;
    }

    /**
     * 报表数据 view
     */
    public final void onReportLoaded(ReportResponse response) {
        // Only code 0 counts as success.
        if(response.getCode()==0){
            reports = response.getData();
            // Names are appended to whatever reportNames already holds, in report order.
            for (int i = 0; i < reports.size(); i++) {
                reportNames.add(reports.get(i).getName());
            }

            // A limit of 1 keeps one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1);
            MultiTabPagerAdapter adapter = new MultiTabPagerAdapter(getSupportFragmentManager(), reportNames, reports,1);
            viewPager.setAdapter(adapter);
            // The adapter must be set before setupWithViewPager, so the tab layout can read page
            // titles from it.
            tabLayout.setupWithViewPager(viewPager);
        }else{
           ToastUtil.show(response.getMsg());
        }

    }

    @Override
    public final void initViews() {
        // initData calls presenter.loadData, so presenter has to be assigned here first.
        BaseMvpActivity.initInjection();
        presenter=new AccountDetailsPresenter();
        mainPresenter=new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("个人报表");
        presenter.loadData();
    }

}
