/*
 * Fills SafeBoxActivity's five view fields from a source view and attaches a click listener to
 * back. ViewFinder looks up each required id and casts it to the field's type. unbind nulls every
 * field and detaches the listener, and throws if it has already run.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class SafeBoxActivity_ViewBinding implements Unbinder {
    public SafeBoxActivity target;

    /**
     * Stored so the listener set here can be removed in unbind.
     */
    public View backView;

    public SafeBoxActivity_ViewBinding(final SafeBoxActivity target, View source) {
        this.target = target;

        View view;
        // One lookup of back serves both the field and the listener.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Back taps go to ActivityClickListener, which is given this binding, the activity and the
        // value 14.
        view.setOnClickListener(new ActivityClickListener(this, target, 14));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"),
                R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"),
                R.id.head_right, "field 'headRight'", TextView.class);
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"),
                R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"),
                R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        SafeBoxActivity target = this.target;
        // After the first unbind, target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.headRight = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listener lets the view stop referencing the activity through it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
