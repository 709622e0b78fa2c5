/*
 * Binds PersonalReportFragment's four total text views and its time-range list to views found by
 * id under a root view, then clears them on unbind. No click handling is set up, so unbind only
 * has to null fields.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class PersonalReportFragment_ViewBinding implements Unbinder {
  public PersonalReportFragment target;

  /**
   * Each view is fetched by required id under source and cast to the exact field type, either
   * TextView or RecyclerView.
   */
  public PersonalReportFragment_ViewBinding(PersonalReportFragment target, View source) {
    this.target = target;

    target.yingli = ViewFinder.castView(ViewFinder.findRequiredView(R.id.yingli, source, "field 'yingli'"), R.id.yingli, "field 'yingli'", TextView.class);
    target.paicai = ViewFinder.castView(ViewFinder.findRequiredView(R.id.paicai, source, "field 'paicai'"), R.id.paicai, "field 'paicai'", TextView.class);
    target.youxiao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.youxiao, source, "field 'youxiao'"), R.id.youxiao, "field 'youxiao'", TextView.class);
    target.fandian = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fandian, source, "field 'fandian'"), R.id.fandian, "field 'fandian'", TextView.class);
    target.recycler_time = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_time, source, "field 'recycler_time'"), R.id.recycler_time, "field 'recycler_time'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    PersonalReportFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yingli = null;
    target.paicai = null;
    target.youxiao = null;
    target.fandian = null;
    target.recycler_time = null;
  }
}
