/*
 * Connects LottertFragment's layout views to its fields by id, and hooks the touzhu and
 * btn_recharge views to click actions carrying indexes 0 and 1. unbind undoes this: it clears
 * every bound field, detaches both click listeners and forgets the target, so a second unbind
 * throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import app.lottery.ui2.LotteryClickAction;

import xazqcu.vlehgz.ioxfay.R;

public class LottertFragment_ViewBinding implements Unbinder {
  public LottertFragment target;

  /**
   * Kept so unbind can remove the click listener set on touzhu.
   */
  public View touzhuView;

  /**
   * Kept for the same reason, for btn_recharge.
   */
  public View rechargeView;

  public LottertFragment_ViewBinding(final LottertFragment target, View source) {
    this.target = target;

    View view;
    target.lotteryRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lottery_recycler, source, "field 'lotteryRecycler'"), R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
    target.tz_recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tz_recycler, source, "field 'tz_recycler'"), R.id.tz_recycler, "field 'tz_recycler'", RecyclerView.class);
    // Looked up once into view, because the same view is needed both for the field and for the
    // click listener.
    view = ViewFinder.findRequiredView(R.id.touzhu, source, "field 'touzhu' and method 'onClick'");
    target.touzhu = (TextView) ViewFinder.castView(view, R.id.touzhu, "field 'touzhu'", TextView.class);
    touzhuView = view;
    view.setOnClickListener(new LotteryClickAction(target, 0));
    target.et_money = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
    target.linearlayout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.linearlayout, source, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tv_yue = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_yue, source, "field 'tv_yue'"), R.id.tv_yue, "field 'tv_yue'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_recharge, source, "field 'btn_recharge' and method 'onClick'");
    target.btn_recharge = (TextView) ViewFinder.castView(view, R.id.btn_recharge, "field 'btn_recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new LotteryClickAction(target, 1));
  }

  @Override
  public final void unbind() {
    LottertFragment target = this.target;
    // target is nulled right after this check, so the check is what turns a repeated unbind into
    // an exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryRecycler = null;
    target.tz_recycler = null;
    target.touzhu = null;
    target.et_money = null;
    target.linearlayout = null;
    target.tv_yue = null;
    target.btn_recharge = null;

    // Listeners are dropped so the views stop referring to the action objects built with the
    // fragment.
    touzhuView.setOnClickListener(null);
    touzhuView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
