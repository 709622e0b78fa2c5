/*
 * Binds the thirteen views of an ExtensionForMeFragment layout to its fields and attaches click
 * listeners to four of them. Each clickable view gets an ExtensionClickListener with index 0 to 3,
 * in the order money_list, get_money, copy, share; this matches the order of ids in the fragment's
 * @OnClick annotation. Those four views are also kept here so unbind can detach their listeners
 * after it has nulled the fragment's fields. A second unbind throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.listener2.ExtensionClickListener;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionForMeFragment_ViewBinding implements Unbinder {
  public ExtensionForMeFragment target;

  /**
   * The four view fields exist only so unbind can reach the views after the matching target fields
   * are cleared.
   */
  public View moneyListView;

  public View getMoneyView;

  public View copyView;

  public View shareView;

  public ExtensionForMeFragment_ViewBinding(final ExtensionForMeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing view's error reports both
    // uses.
    view = ViewFinder.findRequiredView(R.id.money_list, source, "field 'moneyList' and method 'onClick'");
    target.moneyList = ViewFinder.castView(view, R.id.money_list, "field 'moneyList'", TextView.class);
    moneyListView = view;
    // Index 0 is for money_list; the later views get 1, 2 and 3 in the same order as the @OnClick
    // id list.
    view.setOnClickListener(new ExtensionClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.get_money, source, "field 'getMoney' and method 'onClick'");
    target.getMoney = ViewFinder.castView(view, R.id.get_money, "field 'getMoney'", TextView.class);
    getMoneyView = view;
    view.setOnClickListener(new ExtensionClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.copy, source, "field 'copy' and method 'onClick'");
    target.copy = ViewFinder.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new ExtensionClickListener(target, 2));
    view = ViewFinder.findRequiredView(R.id.share, source, "field 'share' and method 'onClick'");
    target.share = ViewFinder.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new ExtensionClickListener(target, 3));
    // The remaining views are display-only and get no listener.
    target.extensionId = ViewFinder.castView(ViewFinder.findRequiredView(R.id.extension_id, source, "field 'extensionId'"), R.id.extension_id, "field 'extensionId'", TextView.class);
    target.etTuijian = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_tuijian, source, "field 'etTuijian'"), R.id.et_tuijian, "field 'etTuijian'", TextView.class);
    target.tvJryj = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_jryj, source, "field 'tvJryj'"), R.id.tv_jryj, "field 'tvJryj'", TextView.class);
    target.tvZryj = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_zryj, source, "field 'tvZryj'"), R.id.tv_zryj, "field 'tvZryj'", TextView.class);
    target.tvLsyj = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_lsyj, source, "field 'tvLsyj'"), R.id.tv_lsyj, "field 'tvLsyj'", TextView.class);
    target.tvKtyj = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_ktyj, source, "field 'tvKtyj'"), R.id.tv_ktyj, "field 'tvKtyj'", TextView.class);
    int i = 0 | 4;
    // The fully qualified R names the same class as the imported R, so this is an ordinary lookup.
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_share_yaoqing = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_share_yaoqing, source, "field 'tv_share_yaoqing'"), R.id.tv_share_yaoqing, "field 'tv_share_yaoqing'", TextView.class);
    target.tv_share_fxewm = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_share_fxewm, source, "field 'tv_share_fxewm'"), R.id.tv_share_fxewm, "field 'tv_share_fxewm'", TextView.class);
  }

  @Override
  public final void unbind() {
    ExtensionForMeFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyList = null;
    target.getMoney = null;
    target.copy = null;
    target.share = null;
    target.extensionId = null;
    target.etTuijian = null;
    target.tvJryj = null;
    target.tvZryj = null;
    target.tvLsyj = null;
    target.tvKtyj = null;
    target.layout = null;
    target.tv_share_yaoqing = null;
    target.tv_share_fxewm = null;

    // Listeners are removed through the stored views because the target fields were nulled above.
    moneyListView.setOnClickListener(null);
    moneyListView = null;
    getMoneyView.setOnClickListener(null);
    getMoneyView = null;
    int i = 3 >> 3;
    copyView.setOnClickListener(null);
    copyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
