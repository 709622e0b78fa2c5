/*
 * Builds a customer service page whose tabs come from CustomerPagerAdapter, starting with a single
 * "在线客服" title. initData sets the header texts and routes both back and head_right clicks to one
 * shared tabClickListener. It then builds the tabs with the flag set to false. onViewClick handles
 * the two views by id: back finishes the activity, and head_right clears the pager and rebuilds
 * the tabs with the flag set to TRUE.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import app.mvp.BaseMvpActivity;

import app.ui.handlers.CustomerPagerAdapter;

import app.listener.IndexedClickListener;

import xazqcu.vlehgz.ioxfay.R;

//客服
public class CustomerServiceActivity extends BaseMvpActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.back)
    ImageView back;

    public final ArrayList titles = new ArrayList();
    /**
     * One instance serves both back and head_right; onViewClick tells them apart by view id.
     */
    public final IndexedClickListener tabClickListener = new IndexedClickListener(8, this);

    // back closes the page, head_right reloads the tabs with the spare customer service
    public static void onViewClick(CustomerServiceActivity activity, View view) {
        // Clicks from any id other than back or head_right fall through and do nothing.
        int id = view.getId();
        if (id != R.id.back) {
            if (id == R.id.head_right) {
                // Removes the pager's existing page views before setupTabs installs a new adapter.
                activity.viewPager.removeAllViews();
                activity.setupTabs(Boolean.TRUE);
            }
        } else {
            activity.finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        headTitle.setText("客服");
        headRight.setText("备用客服");
        headRight.setTextColor(getResources().getColor(R.color.customer_service_header_right));
        headRight.setOnClickListener(tabClickListener);
        back.setOnClickListener(tabClickListener);

        titles.add("在线客服");
        // false is autoboxed to Boolean.FALSE for setupTabs.
        setupTabs(false);
    }

    public final void setupTabs(Boolean isSpareCustomerService) {
        // Keeps two pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(2);
        CustomerPagerAdapter viewPagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), titles, isSpareCustomerService);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setTabMode(1);
        tabLayout.setupWithViewPager(viewPager);
    }
}
