/*
 * Binds PersonFragment's views from an inflated layout root and wires click handling, then undoes
 * both on unbind. The constructor looks up six required views by id, casts each to its expected
 * widget type and stores it in the fragment's fields. The copy and recharge_notice views also get
 * click listeners. unbind must follow the constructor exactly once, since a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import onclick.PersonClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class PersonFragment_ViewBinding implements Unbinder {
  public PersonFragment target;

  public View copyView;

  public View rechargeNoticeView;

  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerLine = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_line, source, "field 'recyclerLine'"), R.id.recycler_line, "field 'recyclerLine'", RecyclerView.class);
    target.chargeAccount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.charge_account, source, "field 'chargeAccount'"), R.id.charge_account, "field 'chargeAccount'", TextView.class);
    // The copy view is kept in copyView as well as in the fragment field, so its listener can
    // still be removed in unbind after the fragment field is nulled. The two listeners differ only
    // by index: 0 here and 1 for recharge_notice.
    view = ViewFinder.findRequiredView(R.id.copy, source, "field 'copy' and method 'onClick'");
    target.copy = (TextView) ViewFinder.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new PersonClickListener(target, 0));
    target.tv_pay_content_one = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_one, source, "field 'tv_pay_content_one'"), R.id.tv_pay_content_one, "field 'tv_pay_content_one'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.recharge_notice, source, "field 'recharge_notice' and method 'onClick'");
    target.recharge_notice = (TextView) ViewFinder.castView(view, R.id.recharge_notice, "field 'recharge_notice'", TextView.class);
    rechargeNoticeView = view;
    view.setOnClickListener(new PersonClickListener(target, 1));
    target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    PersonFragment target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLine = null;
    target.chargeAccount = null;
    target.copy = null;
    target.tv_pay_content_one = null;
    target.recharge_notice = null;
    target.layout = null;

    // Listeners are detached through the binding's own view references, because the fragment
    // fields were cleared just above.
    copyView.setOnClickListener(null);
    copyView = null;
    rechargeNoticeView.setOnClickListener(null);
    rechargeNoticeView = null;
  }
}
