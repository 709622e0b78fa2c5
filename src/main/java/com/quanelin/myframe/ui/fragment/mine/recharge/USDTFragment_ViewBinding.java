/*
 * Binds USDTFragment's views from an inflated layout root and wires its two buttons, then undoes
 * both on unbind. The constructor looks up ten required views by id, casts each to its widget type
 * and stores it in the fragment's fields. It then finds copy_address and btn_charge, which have no
 * fragment fields, and attaches a listener to each. unbind must run once, after the constructor,
 * because a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import onclick.UsdtClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class USDTFragment_ViewBinding implements Unbinder {
  public USDTFragment target;

  /**
   * Binding-owned references to the two button views, held only so unbind can detach their
   * listeners.
   */
  public View copyAddressView;

  public View btnChargeView;

  public USDTFragment_ViewBinding(final USDTFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerQudao = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_qudao, source, "field 'recyclerQudao'"), R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.tv_name = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_name, source, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_address, source, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'", TextView.class);
    target.huilv = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.huilv, source, "field 'huilv'"), R.id.huilv, "field 'huilv'", TextView.class);
    target.usdt_money = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.usdt_money, source, "field 'usdt_money'"), R.id.usdt_money, "field 'usdt_money'", EditText.class);
    target.et_id = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_id, source, "field 'et_id'"), R.id.et_id, "field 'et_id'", EditText.class);
    target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", LinearLayout.class);
    target.text_1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.text_1, source, "field 'text_1'"), R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.text_2, source, "field 'text_2'"), R.id.text_2, "field 'text_2'", TextView.class);
    target.text_3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.text_3, source, "field 'text_3'"), R.id.text_3, "field 'text_3'", TextView.class);
    // Each button gets its own listener instance, told apart by index: 0 for copy_address and 1
    // for btn_charge.
    view = ViewFinder.findRequiredView(R.id.copy_address, source, "method 'onClick'");
    copyAddressView = view;
    view.setOnClickListener(new UsdtClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_charge, source, "method 'onClick'");
    btnChargeView = view;
    view.setOnClickListener(new UsdtClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    USDTFragment target = this.target;
    // target doubles as the bound flag. Nulling it first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerQudao = null;
    target.tv_name = null;
    target.tv_address = null;
    target.huilv = null;
    target.usdt_money = null;
    target.et_id = null;
    target.layout = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;

    // The buttons are reached through the binding's own references, since the fragment has no
    // fields for them.
    copyAddressView.setOnClickListener(null);
    copyAddressView = null;
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
  }
}
