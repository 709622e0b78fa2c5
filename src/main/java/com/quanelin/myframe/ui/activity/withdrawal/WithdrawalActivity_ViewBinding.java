/*
 * Binds WithdrawalActivity's five view fields from source and hooks the back and head_right views
 * to WithdrawalClickListener instances built with indexes 0 and 1. The tab layout and the view
 * pager are only assigned and get no listener. The two clickable views are kept so unbind can
 * detach their listeners after clearing the activity's fields; a second unbind throws.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import withdrawal.WithdrawalClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    public WithdrawalActivity target;

    public View backView;

    public View headRightView;

    public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The index is the only thing that separates this listener from the one on head_right,
        // which gets 1.
        view.setOnClickListener(new WithdrawalClickListener(target, 0));
        target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // head_right serves both a field and the click method, so its view is kept in
        // headRightView.
        view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'head_right' and method 'onClick'");
        target.head_right = ViewFinder.findRequiredViewAsType(view, R.id.head_right, "field 'head_right'", TextView.class);
        headRightView = view;
        view.setOnClickListener(new WithdrawalClickListener(target, 1));
        // XTabLayout.class is the type the tab_layout view is cast to.
        target.tabLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        // Local copy, so the fields can still be cleared after this.target is set to null.
        WithdrawalActivity target = this.target;
        // Guards against a repeat call, which would otherwise dereference the already-null
        // backView and headRightView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.head_right = null;
        target.tabLayout = null;
        target.viewPager = null;

        backView.setOnClickListener(null);
        backView = null;
        headRightView.setOnClickListener(null);
        headRightView = null;
    }
}
