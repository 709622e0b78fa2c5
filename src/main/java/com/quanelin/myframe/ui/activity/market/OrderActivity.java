/*
 * Shows the order list as three pages of OrderFragment, built with the arguments 3, 4 and 5, in a
 * ViewPager tied to a tab layout. A back click finishes the activity. initData does all the setup;
 * initViews is empty, and this activity assigns no presenter.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BaseMvpActivity;
import pager.SafeBoxPagerAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class OrderActivity extends BaseMvpActivity {
    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Bound only to the back view, so no view argument is needed to tell clicks apart.
     */
    @OnClick({R.id.back})
    public void onClick() {
        this.finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order;
    }


    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        headTitle.setText("我的订单");
        // Titles and fragments are paired by index. For example, the second tab, labeled 已完成,
        // shows OrderFragment(4).
        final List<String> titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        titles.add("未完成");
        titles.add("已完成");
        titles.add("已取消");
        fragments.add(new OrderFragment(3));
        fragments.add(new OrderFragment(4));
        fragments.add(new OrderFragment(5));
        // With a limit of 1 the pager keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        SafeBoxPagerAdapter pagerAdapter = new SafeBoxPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // Linking the tab layout to the pager keeps tab selection and swiping in step. Page labels
        // come from the adapter built with the titles list.
        tabLayout.setupWithViewPager(viewPager);
    }


}
