/*
 * Binds a SafeIntoFragment's two balance labels, two buttons and amount input to views under the
 * source view. It attaches a SafeIntoClickListener to each button, and unbind later removes both
 * the fields and those listeners. The constructor must have run before unbind, and unbind may run
 * only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import app.listener2.SafeIntoClickListener;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class SafeIntoFragment_ViewBinding implements Unbinder {
  public SafeIntoFragment target;

  /**
   * Kept here, apart from the fragment's fields, so that unbind can still reach the button to
   * detach its listener after the fragment's field is nulled.
   */
  public View btnMaxView;

  public View btnIntoView;

  public SafeIntoFragment_ViewBinding(final SafeIntoFragment target, View source) {
    this.target = target;

    View view;
    target.inQbye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.in_qbye, source, "field 'inQbye'"), R.id.in_qbye, "field 'inQbye'", TextView.class);
    target.inBoxye = ViewFinder.castView(ViewFinder.findRequiredView(R.id.in_boxye, source, "field 'inBoxye'"), R.id.in_boxye, "field 'inBoxye'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_max, source, "field 'btnMax' and method 'onClick'");
    target.btnMax = ViewFinder.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // The two listeners differ only by the int passed: 0 for btn_max and 1 for btn_into.
    view.setOnClickListener(new SafeIntoClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_into, source, "field 'btnInto' and method 'onClick'");
    target.btnInto = ViewFinder.castView(view, R.id.btn_into, "field 'btnInto'", TextView.class);
    btnIntoView = view;
    view.setOnClickListener(new SafeIntoClickListener(target, 1));
    target.etMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  public final void unbind() {
    SafeIntoFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inQbye = null;
    target.inBoxye = null;
    target.btnMax = null;
    target.btnInto = null;
    target.etMoney = null;

    // Listeners are removed through the saved views, because target.btnMax and target.btnInto were
    // already set to null above.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnIntoView.setOnClickListener(null);
    btnIntoView = null;
  }
}
