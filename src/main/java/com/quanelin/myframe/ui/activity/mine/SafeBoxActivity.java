/*
 * Hosts three fragments in a tabbed ViewPager: SafeIntoFragment, SafeOutFragment and
 * SafeDetailFragment, with tab titles from string resources. initData reads the box and total
 * balances from the starting Intent, fills the fragment and title lists, and connects the pager to
 * the tab layout. updateAmounts finds amount TextViews inside the first two fragments' views and
 * writes formatted values into them. It therefore depends on initData having run and on those
 * fragment views existing.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import java.util.ArrayList;

import app.util2.AppUtils;

import app.mvp.BaseMvpActivity;

import app.ui.handlers.SafeDetailPageListener;

import pager.SafeBoxPagerAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class SafeBoxActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The two lists are index-aligned: position 0 is the into page, 1 is the out page and 2 is the
     * detail page.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Both values come from Intent extras and are 0 when the extra is missing.
     */
    public double boxAccount, totalAccount;
    /**
     * These are looked up again on every updateAmounts call, not cached from earlier.
     */
    public TextView inTotalView, inBoxView, outTotalView, outBoxView;

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_safe_box;
    }


    /**
     * 更新金额（余额和保险箱余额）
     */
    public final void updateAmounts(double totalAccount, double boxAccount) {
        // get(0) and get(1) require initData to have filled the list. getView() is non-null only
        // after each fragment has created its view.
        ArrayList<Fragment> fragments = this.fragments;
        inTotalView = fragments.get(0).getView().findViewById(R.id.in_qbye);
        inBoxView = fragments.get(0).getView().findViewById(R.id.in_boxye);
        outTotalView = fragments.get(1).getView().findViewById(R.id.out_qbye);
        outBoxView = fragments.get(1).getView().findViewById(R.id.out_boxye);


        // Each value is shown on both the into page and the out page. The parameters are used, not
        // the fields of the same names.
        inTotalView.setText(AppUtils.formatAmount(totalAccount));
        inBoxView.setText(AppUtils.formatAmount(boxAccount));
        outTotalView.setText(AppUtils.formatAmount(totalAccount));
        outBoxView.setText(AppUtils.formatAmount(boxAccount));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        headTitle.setText("保险箱");
        final ArrayList<String> titles = this.titles;
        titles.add(getResources().getString(R.string.zr));
        titles.add(getResources().getString(R.string.qc));
        titles.add(getResources().getString(R.string.mx));

        Intent intent = getIntent();
        // getDoubleExtra returns the default 0 when the key is absent.
        boxAccount = intent.getDoubleExtra("box_account", 0);
        totalAccount = intent.getDoubleExtra("total_account", 0);

        ArrayList<Fragment> fragments = this.fragments;
        fragments.add(new SafeIntoFragment());
        fragments.add(new SafeOutFragment());
        fragments.add(new SafeDetailFragment());
        // A limit of 3 covers the two other pages, so all three fragments keep their views.
        // updateAmounts relies on this.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new SafeBoxPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setTabMode(1);
        tabLayout.setupWithViewPager(viewPager);

        // A SafeDetailPageListener is added to observe page changes.
        viewPager.addOnPageChangeListener(new SafeDetailPageListener());

    }


}
