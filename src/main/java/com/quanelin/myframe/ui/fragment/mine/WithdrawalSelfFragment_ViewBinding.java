/*
 * Fills a WithdrawalSelfFragment's view fields from the inflated view by id, and wires the
 * add-card and withdraw views to click listeners. Each view is found with ViewFinder, cast to the
 * field's type and assigned to the fragment. The two clickable views are also kept in view1 and
 * view2, each with a MinePresenter whose index is 0 for add_card and 1 for btn_withdrawal. unbind
 * nulls every field and removes both listeners, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import listener.MinePresenter;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalSelfFragment_ViewBinding implements Unbinder {
  public WithdrawalSelfFragment target;

  /**
   * view1 and view2 are kept so unbind can remove the listeners set in the constructor.
   */
  public View view1;

  public View view2;

  public WithdrawalSelfFragment_ViewBinding(final WithdrawalSelfFragment target, View source) {
    this.target = target;

    target.accountMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_money, source, "field 'accountMoney'"), R.id.account_money, "field 'accountMoney'", TextView.class);
    target.haixudama = ViewFinder.castView(ViewFinder.findRequiredView(R.id.haixudama, source, "field 'haixudama'"), R.id.haixudama, "field 'haixudama'", TextView.class);
    target.withidrawalMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.withidrawal_money, source, "field 'withidrawalMoney'"), R.id.withidrawal_money, "field 'withidrawalMoney'", EditText.class);
    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A single lookup supplies both the field value and the view that gets the click listener.
    View view = ViewFinder.findRequiredView(R.id.add_card, source, "field 'addCard' and method 'onClick'");
    target.addCard = ViewFinder.castView(view, R.id.add_card, "field 'addCard'", LinearLayout.class);
    view1 = view;
    // Index 0 marks add_card, and index 1 below marks btn_withdrawal.
    view.setOnClickListener(new MinePresenter(target,0));
    // The local view variable is reused here for the withdraw button.
    view = ViewFinder.findRequiredView(R.id.btn_withdrawal, source, "field 'btnWithdrawal' and method 'onClick'");
    target.btnWithdrawal = ViewFinder.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", TextView.class);
    view2 = view;
    view.setOnClickListener(new MinePresenter(target,1));
    target.recyclerBanks = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerBanks, source, "field 'recyclerBanks'"), R.id.recyclerBanks, "field 'recyclerBanks'", RecyclerView.class);
    target.tv_withdrawable = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_withdrawable, source, "field 'tv_withdrawable'"), R.id.tv_withdrawable, "field 'tv_withdrawable'", TextView.class);
    // The layout id comes from the same R class the fragment uses for its layout field.
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    WithdrawalSelfFragment target = this.target;
    // Checking target first makes a repeated unbind fail at once instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountMoney = null;
    target.haixudama = null;
    target.withidrawalMoney = null;
    target.recycler = null;
    target.addCard = null;
    target.btnWithdrawal = null;
    target.recyclerBanks = null;
    target.tv_withdrawable = null;
    target.layout = null;

    // view1 and view2 are always set in the constructor, so removing the listeners here cannot hit
    // null on the first unbind.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
