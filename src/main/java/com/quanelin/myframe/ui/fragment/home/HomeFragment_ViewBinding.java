/*
 * Wires HomeFragment's tab layout and pager fields and its two onClick views from the source view,
 * and undoes all of it in unbind.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import common.HomeClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    public View searchLayoutView;
    public View customerView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // 初始化 @BindView 注解的控件
        target.tabLayout = ViewFinder.findRequiredViewAsType(
            ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"),
            R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(
            ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"),
            R.id.view_pager, "field 'viewPager'", ViewPager.class);

        // 初始化 @OnClick 注解的点击事件监听器
        customerView = ViewFinder.findRequiredView(R.id.customer, source, "method 'onClick'");
        // Both buttons go through HomeClickListener with the same target and a different number: 0
        // for the customer view, 1 for the search view.
        customerView.setOnClickListener(new HomeClickListener(target, 0));

        searchLayoutView = ViewFinder.findRequiredView(R.id.serch_layout, source, "method 'onClick'");
        searchLayoutView.setOnClickListener(new HomeClickListener(target, 1));
    }

    @Override
    public void unbind() {
        // target is set to null only at the end, so after one full unbind a second call throws
        // here. Views are detached before their references are dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // 清空控件引用
        target.tabLayout = null;
        target.viewPager = null;

        // 清除监听器
        customerView.setOnClickListener(null);
        customerView = null;

        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;

        // 清空目标引用
        target = null;
    }
}
