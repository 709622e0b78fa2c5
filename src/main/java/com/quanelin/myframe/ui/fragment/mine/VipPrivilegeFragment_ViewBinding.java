/*
 * Connects VipPrivilegeFragment's fields to views under the given root. Each required view is
 * found and cast by id, failing with a message that names the field. The three claim buttons each
 * get a VipPrivilegeClickListener carrying the fragment and index 0, 1 or 2. The button views are
 * kept here so unbind can remove their listeners. unbind clears the fragment's fields and these
 * listeners in one pass and may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;
import app.listener2.VipPrivilegeClickListener;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Binds VipPrivilegeFragment's views and sends the three claim buttons (promotion, weekly,
 * monthly gift) to its onClick; unbind() reverses both.
 */
public class VipPrivilegeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a second call.
   */
  public VipPrivilegeFragment target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  public View btnJinjiView;

  public View btnWeekView;

  public View btnMouthView;

  public VipPrivilegeFragment_ViewBinding(final VipPrivilegeFragment target, View source) {
    this.target = target;

    // Reused for each button; each one is stored in its own field before the next lookup
    // overwrites it.
    View view;
    view = ViewFinder.findRequiredView(R.id.btn_jinji, source, "field 'btnJinji' and method 'onClick'");
    target.btnJinji = ViewFinder.castView(view, R.id.btn_jinji, "field 'btnJinji'", TextView.class);
    btnJinjiView = view;
    // The listener gets the fragment and index 0; the week and month buttons below get 1 and 2.
    view.setOnClickListener(new VipPrivilegeClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_week, source, "field 'btnWeek' and method 'onClick'");
    target.btnWeek = ViewFinder.castView(view, R.id.btn_week, "field 'btnWeek'", TextView.class);
    btnWeekView = view;
    view.setOnClickListener(new VipPrivilegeClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.btn_mouth, source, "field 'btnMouth' and method 'onClick'");
    target.btnMouth = ViewFinder.castView(view, R.id.btn_mouth, "field 'btnMouth'", TextView.class);
    btnMouthView = view;
    view.setOnClickListener(new VipPrivilegeClickListener(target, 2));
    // The remaining views get no listener and are not kept here; unbind only needs to null the
    // fragment's fields for them.
    target.tv_vip_leve = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_vip_leve, source, "field 'tv_vip_leve'"), R.id.tv_vip_leve, "field 'tv_vip_leve'", TextView.class);
    target.vipTvJinji = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_tv_jinji, source, "field 'vipTvJinji'"), R.id.vip_tv_jinji, "field 'vipTvJinji'", TextView.class);
    target.vipTvWeek = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_tv_week, source, "field 'vipTvWeek'"), R.id.vip_tv_week, "field 'vipTvWeek'", TextView.class);
    target.vipTvMouth = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_tv_mouth, source, "field 'vipTvMouth'"), R.id.vip_tv_mouth, "field 'vipTvMouth'", TextView.class);
    target.progress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.progress, source, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    target.vip = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip, source, "field 'vip'"), R.id.vip, "field 'vip'", TextView.class);
    target.vipContetn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_contetn, source, "field 'vipContetn'"), R.id.vip_contetn, "field 'vipContetn'", TextView.class);
  }

  @Override
  public final void unbind() {
    VipPrivilegeFragment target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the fragment.
    this.target = null;

    target.btnJinji = null;
    target.btnWeek = null;
    target.btnMouth = null;
    target.tv_vip_leve = null;
    target.vipTvJinji = null;
    target.vipTvWeek = null;
    target.vipTvMouth = null;
    target.progress = null;
    target.vip = null;
    target.vipContetn = null;

    // Removing the listeners means the views no longer hold listeners that reference the fragment.
    btnJinjiView.setOnClickListener(null);
    btnJinjiView = null;
    btnWeekView.setOnClickListener(null);
    btnWeekView = null;
    btnMouthView.setOnClickListener(null);
    btnMouthView = null;
  }
}
