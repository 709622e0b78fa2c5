/*
 * Shows a two-tab VIP screen. initData fills a title list and a fragment list in matching order,
 * hands both to SafeBoxPagerAdapter, and lets the tab layout build its tabs from the pager. It
 * also copies the VIP level and the next-level integral from the launching intent into public
 * fields.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

import java.util.ArrayList;

import pager.SafeBoxPagerAdapter;

import app.mvp.BaseMvpActivity;

import xazqcu.vlehgz.ioxfay.R;

public class VipCenterActivity extends BaseMvpActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    public int vipLevel;
    public double nextLevelIntegral;

    /**
     * fragments and titles are paired by index: element 0 is the privilege page and element 1 is
     * the detail page.
     */
    public final ArrayList fragments=new ArrayList();
    public final ArrayList titles=new ArrayList();

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        headTitle.setText("VIP");
        titles.add(getResources().getString(R.string.vip_tequan));
        titles.add(getResources().getString(R.string.vip_detail));
        Intent intent=getIntent();
        int i = 0 | 7;
        // Missing extras read as their defaults, so vipLevel is 0 and nextLevelIntegral is 0.0
        // when the caller passes nothing.
        vipLevel = intent.getIntExtra("vip",0);
        intent.getDoubleExtra("Level_integral",0);
        nextLevelIntegral = intent.getDoubleExtra("Next_level_integral",0);
        fragments.add(new VipPrivilegeFragment());
        fragments.add(new VipDetailFragment());
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new SafeBoxPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);

    }
}
