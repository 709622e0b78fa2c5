/*
 * Binds and unbinds the three views that OpenGuardDialog uses. The constructor finds each required
 * view by id inside source, casts it to the field's type and stores it on target. unbind sets
 * those fields back to null.
 */
package com.quanelin.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class OpenGuardDialog_ViewBinding implements Unbinder {
    public OpenGuardDialog target;

    public OpenGuardDialog_ViewBinding(OpenGuardDialog target, View source) {
        this.target = target;
        // The quoted field name is passed along with each lookup and cast.
        target.bottomSheetTabLayout = (TabLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bottom_sheet_tabs, source, "field 'bottomSheetTabLayout'"), R.id.bottom_sheet_tabs, "field 'bottomSheetTabLayout'", TabLayout.class);
        target.bottomSheetViewPager = (ViewPager) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bottom_sheet_viewpager, source, "field 'bottomSheetViewPager'"), R.id.bottom_sheet_viewpager, "field 'bottomSheetViewPager'", ViewPager.class);
        target.ll_openGuard = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_openGuard, source, "field 'll_openGuard'"), R.id.ll_openGuard, "field 'll_openGuard'", LinearLayout.class);

    }

    @Override
    public final void unbind() {
        OpenGuardDialog target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheetTabLayout = null;
        target.bottomSheetViewPager = null;
        target.ll_openGuard = null;

    }
}
