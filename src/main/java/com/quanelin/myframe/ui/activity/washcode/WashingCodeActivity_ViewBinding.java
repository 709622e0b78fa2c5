/*
 * Binds ten views of WashingCodeActivity into its fields, and gives the back button, the
 * header-right text and the clean button each an ActivityDialog click listener. Those three views
 * are cached in backView, headRightView and btnXmView, so that unbind can detach their listeners
 * after nulling the fields. Construction must follow inflation of the layout, and unbind may run
 * only once, since a second call throws.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import app.click.ViewFinder;

import events.ActivityDialog;

import xazqcu.vlehgz.ioxfay.R;

public class WashingCodeActivity_ViewBinding implements Unbinder {
  public WashingCodeActivity target;
  public View backView;
  public View btnXmView;
  public View headRightView;

  public WashingCodeActivity_ViewBinding(WashingCodeActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    int i = 0 << 1;
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each clickable view gets its own ActivityDialog built from the target and a different
    // integer: 0 for back, 1 for head_right and 2 for btn_xm.
    view.setOnClickListener(new ActivityDialog(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    // The same view variable is reassigned for each clickable view, so each cached field must be
    // set before the next lookup overwrites it.
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new ActivityDialog(target, 1));
    target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.totalMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.total_money, source, "field 'totalMoney'"), R.id.total_money, "field 'totalMoney'", TextView.class);
    target.tabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.washMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.wash_money, source, "field 'washMoney'"), R.id.wash_money, "field 'washMoney'", TextView.class);
    target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_xm, source, "field 'btnXm' and method 'onClick'");
    target.btnXm = ViewFinder.castView(view, R.id.btn_xm, "field 'btnXm'", TextView.class);
    btnXmView = view;
    view.setOnClickListener(new ActivityDialog(target, 2));
  }

  @Override
  public final void unbind() {
    WashingCodeActivity target = this.target;
    // Checking target first makes a repeated unbind fail before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    int i = 6 >> 3;
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.totalMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.washMoney = null;
    target.tvTime = null;
    target.btnXm = null;

    // The three cached views are set by the constructor, and removing each listener stops those
    // views from holding the activity.
    backView.setOnClickListener(null);
    backView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
    btnXmView.setOnClickListener(null);
    btnXmView = null;
  }
}
