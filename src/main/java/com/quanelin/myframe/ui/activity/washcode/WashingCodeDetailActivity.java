/*
 * Shows a wash-code detail screen whose tabs come from six fixed titles. initData sets the header,
 * fills the titles and passes them with the fragments list to MultiTabPagerAdapter. It then lets
 * the tab layout build its tabs from the pager.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import app.mvp.BaseMvpActivity;

import app.ui.handlers.MultiTabPagerAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class WashingCodeDetailActivity extends BaseMvpActivity {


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
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();


    /**
     * Closes the screen when the back view is tapped.
     */
    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_washing_code_detail;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        headTitle.setText("洗码详情");
        titles.add("棋牌游戏");
        titles.add("彩票投注");
        titles.add("电子游戏");
        titles.add("棋牌游戏");
        titles.add("彩票游戏");
        titles.add("电子游戏");
        // Keeps one page on each side of the current tab alive, so swiping between neighbouring
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MultiTabPagerAdapter(getSupportFragmentManager(), fragments, titles, 3));
        tabLayout.setupWithViewPager(viewPager);
    }

}
