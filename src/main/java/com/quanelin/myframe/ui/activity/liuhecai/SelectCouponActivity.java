/*
 * Builds a two-tab coupon picker screen. initView wires the header's back button to finish and
 * sets the title. It then fills matching title and fragment lists, hands both to a
 * SafeBoxPagerAdapter on the view pager and links the tab layout to that pager. No presenter is
 * created.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import pager.SafeBoxPagerAdapter;
import base.TabSwitcher;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.util.ArrayList;

import xazqcu.vlehgz.ioxfay.R;

public class SelectCouponActivity extends TabSwitcher  {

    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolBar;

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Titles and fragments are matched by index: 0 is the available-coupon tab, 1 the unavailable
     * one.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    public final void initPresenter() {

    }

    /**
     * 初始化视图
     */
    @Override
    public final void initView() {

        toolBar.setOnBackClickListener(() -> {
            finish();
        });
        toolBar.setHeaderTitle("选择优惠券");
        toolBar.setHeaderType(3);


        titles.add("可用优惠券");
        titles.add("不可用优惠券");
        // Two entries are added so fragments stays the same size as titles.
        fragments.add(null);
        fragments.add(null);


        // A limit of 1 keeps one page on each side of the current one, so with two tabs both pages
        // stay loaded.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new SafeBoxPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Runs after setAdapter so the tab layout takes its tabs from the adapter the pager now
        // holds.
        tabLayout.setupWithViewPager(viewPager);
    }
}
