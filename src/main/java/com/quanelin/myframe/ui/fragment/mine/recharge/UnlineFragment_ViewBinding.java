/*
 * Binds UnlineFragment's fields to views in the inflated layout and wires its click handling. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. The four views named in the fragment's @OnClick list get a BallAnimListener with indexes
 * 0 to 3, in that list's order. Those four views are also kept in fields of this class so that
 * unbind can detach their listeners. unbind may run once: it clears the target reference, nulls
 * every bound field and releases the clickable views.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.BallAnimListener;
import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class UnlineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a second unbind is detected.
   */
  public UnlineFragment target;

  /**
   * The clickable views are kept only so unbind can clear their listeners.
   */
  public View btnChargeView;

  public View bankNameCopyView;

  public View bankAccountCopyView;

  public View bankAddressCopyView;

  public UnlineFragment_ViewBinding(final UnlineFragment target, View source) {
    this.target = target;

    View view;
    // The description string passed with each lookup names the field and, for clickable views, the
    // handler method.
    target.recyclerQudao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_qudao, source, "field 'recyclerQudao'"), R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.layoutQudao = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_qudao, source, "field 'layoutQudao'"), R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
    target.layoutChooseMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_choose_money, source, "field 'layoutChooseMoney'"), R.id.layout_choose_money, "field 'layoutChooseMoney'", LinearLayout.class);
    // One local view is reused for each clickable view: it is looked up once, cast into the field,
    // remembered for unbind and given its listener.
    view = ViewFinder.findRequiredView(R.id.btn_charge, source, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = ViewFinder.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
    btnChargeView = view;
    // Index 0 is the charge button; indexes 1 to 3 below follow the copy buttons in the order of
    // the fragment's @OnClick list.
    view.setOnClickListener(new BallAnimListener(target,0));
    target.bankName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.bank_name_copy, source, "field 'bankNameCopy' and method 'onClick'");
    target.bankNameCopy = ViewFinder.castView(view, R.id.bank_name_copy, "field 'bankNameCopy'", TextView.class);
    bankNameCopyView = view;
    view.setOnClickListener(new BallAnimListener(target,1));
    target.accountName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_name, source, "field 'accountName'"), R.id.account_name, "field 'accountName'", TextView.class);
    // account_name_copy gets no listener here; UnlineFragment.initData attaches its click handler.
    target.accountNameCopy = ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_name_copy, source, "field 'accountNameCopy'"), R.id.account_name_copy, "field 'accountNameCopy'", TextView.class);
    target.bankAccount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_account, source, "field 'bankAccount'"), R.id.bank_account, "field 'bankAccount'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.bank_account_copy, source, "field 'bankAccountCopy' and method 'onClick'");
    target.bankAccountCopy = ViewFinder.castView(view, R.id.bank_account_copy, "field 'bankAccountCopy'", TextView.class);
    bankAccountCopyView = view;
    view.setOnClickListener(new BallAnimListener(target,2));
    target.bankAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.bank_address_copy, source, "field 'bankAddressCopy' and method 'onClick'");
    target.bankAddressCopy = ViewFinder.castView(view, R.id.bank_address_copy, "field 'bankAddressCopy'", TextView.class);
    bankAddressCopyView = view;
    view.setOnClickListener(new BallAnimListener(target,3));
    target.etMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_name, source, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    // Uses the fully qualified R.id.layout, which names the same R class as the import.
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", LinearLayout.class);
    target.rechargeJiangli = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recharge_jiangli, source, "field 'rechargeJiangli'"), R.id.recharge_jiangli, "field 'rechargeJiangli'", TextView.class);
    target.tvLimite = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_lmite, source, "field 'tvLimite'"), R.id.tv_lmite, "field 'tvLimite'", TextView.class);
    target.tv_pay_content_four = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_four, source, "field 'tv_pay_content_four'"), R.id.tv_pay_content_four, "field 'tv_pay_content_four'", TextView.class);
    target.tv_pay_content_five = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tv_pay_content_five'"), R.id.tv_pay_content_five, "field 'tv_pay_content_five'", TextView.class);
  }

  @Override
  public final void unbind() {
    UnlineFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the target reference is dropped even if a later line throws.
    this.target = null;

    target.recyclerQudao = null;
    target.layoutQudao = null;
    target.layoutChooseMoney = null;
    target.btnCharge = null;
    target.bankName = null;
    target.bankNameCopy = null;
    target.accountName = null;
    target.accountNameCopy = null;
    target.bankAccount = null;
    target.bankAccountCopy = null;
    target.bankAddress = null;
    target.bankAddressCopy = null;
    target.etMoney = null;
    target.etName = null;
    target.layout = null;
    target.rechargeJiangli = null;
    target.tvLimite = null;
    target.tv_pay_content_four = null;
    target.tv_pay_content_five = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // BallAnimListener instances that point at the fragment.
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
    bankNameCopyView.setOnClickListener(null);
    bankNameCopyView = null;
    bankAccountCopyView.setOnClickListener(null);
    bankAccountCopyView = null;
    bankAddressCopyView.setOnClickListener(null);
    bankAddressCopyView = null;
  }
}
