/*
 * Binds the header, tab layout and view pager of a SelectCouponActivity by id from a source view,
 * and clears these three fields on unbind.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.click.ViewFinder;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import xazqcu.vlehgz.ioxfay.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
    public SelectCouponActivity target;

    public SelectCouponActivity_ViewBinding(SelectCouponActivity target, View source) {
        this.target = target;

        // The header field toolBar is bound from the id toolBarBg, so the field name and the view
        // id differ.
        target.toolBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolBar'"), R.id.toolBarBg, "field 'toolBar'", LiuhecaiHeader.class);
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.viewpager, source, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }


    @Override
    public final void unbind() {
        SelectCouponActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are cleared through the local copy, because this.target is already null at
        // this point.
        target.toolBar = null;
        target.tabLayout = null;
        target.viewPager = null;

    }
}
