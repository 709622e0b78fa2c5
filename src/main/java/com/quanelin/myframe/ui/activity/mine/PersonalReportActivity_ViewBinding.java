/*
 * Fills PersonalReportActivity's four view fields from a source view and attaches a click listener
 * to the back view. The constructor looks up each required id through ViewFinder and casts it to
 * the field's type. unbind reverses this: it nulls the fields, detaches the listener, and throws
 * if it is called a second time.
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

public class PersonalReportActivity_ViewBinding implements Unbinder {
    public PersonalReportActivity target;

    /**
     * Kept so unbind can detach the listener it installs.
     */
    public View backView;

    public PersonalReportActivity_ViewBinding(final PersonalReportActivity target, View source) {
        this.target = target;

        View view;
        // The back view is found once and used for both the field and the click listener.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Taps on back go to ActivityClickListener, which is given this binding, the activity and
        // the value 12.
        view.setOnClickListener(new ActivityClickListener(this, target, 12));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"),
                R.id.head_title, "field 'headTitle'", TextView.class);
        target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"),
                R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"),
                R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        PersonalReportActivity target = this.target;
        // target is nulled below, so a second call fails here and does not touch the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the listener's references to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
