/*
 * Binds a SafeOutFragment's two balance labels, amount input and two buttons to views under the
 * source view. It attaches a SafeOutClickListener to each button, and unbind later removes both
 * the fields and those listeners. The constructor must have run before unbind, and unbind may run
 * only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import app.listener2.SafeOutClickListener;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class SafeOutFragment_ViewBinding implements Unbinder {
  public SafeOutFragment target;

  /**
   * Kept here, apart from the fragment's fields, so that unbind can still reach the button to
   * detach its listener after the fragment's field is nulled.
   */
  public View btnMaxView;

  public View btnOutView;

  public SafeOutFragment_ViewBinding(final SafeOutFragment target, View source) {
    this.target = target;

    View view;
    target.outQbye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.out_qbye, source, "field 'outQbye'"), R.id.out_qbye, "field 'outQbye'", TextView.class);
    target.outBoxye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.out_boxye, source, "field 'outBoxye'"), R.id.out_boxye, "field 'outBoxye'", TextView.class);
    target.etMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.btn_max, source, "field 'btnMax' and method 'onClick'");
    target.btnMax = ViewFinder.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // The two listeners differ only by the int passed: 0 for btn_max and 1 for btn_out.
    view.setOnClickListener(new SafeOutClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_out, source, "field 'btnOut' and method 'onClick'");
    target.btnOut = ViewFinder.castView(view, R.id.btn_out, "field 'btnOut'", TextView.class);
    btnOutView = view;
    view.setOnClickListener(new SafeOutClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    SafeOutFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outQbye = null;
    target.outBoxye = null;
    target.etMoney = null;
    target.btnMax = null;
    target.btnOut = null;

    // Listeners are removed through the saved views, because target.btnMax and target.btnOut were
    // already set to null above.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
  }
}
