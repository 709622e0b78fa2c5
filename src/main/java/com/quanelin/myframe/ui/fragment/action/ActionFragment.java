/*
 * Two-tab promotions page. One tab shows activities through ChildActionFragment and the other
 * shows tasks through TaskActionFragment. Both tabs are titled from string resources.
 */
package com.quanelin.myframe.ui.fragment.action;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import pager.SafeBoxPagerAdapter;

import app.mvp.BaseMvpFragment;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 优惠活动
 */
public class ActionFragment extends BaseMvpFragment {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * fragments and titles are matched by index in the pager adapter, so an entry added to one
     * list needs one added to the other at the same position.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_action;
    }

    @Override
    public void initView() {
    }

    /**
     * The lists are final and never cleared, so each call to initData appends another pair of
     * tabs.
     */
    @Override
    public void initData() {
        titles.add(getResources().getString(R.string.huodong));
        titles.add(getResources().getString(R.string.renwu));
        fragments.add(new ChildActionFragment());
        fragments.add(new TaskActionFragment());
        // With only two pages, an off-screen limit of 1 keeps both child fragments alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new SafeBoxPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setTabMode(1);
        // This runs after the adapter is set, and the tab layout builds its tabs from the pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
