/*
 * Connects the views of a MineFragment layout to that fragment, and later disconnects them. The
 * constructor finds each view by resource id under the given root through ViewFinder and casts it
 * into a field of the target. For every clickable view it also keeps the raw View here and passes
 * it to RxHelper.bindClick together with the target and a small integer. unbind can only run once,
 * after the constructor has finished. It nulls the target's fields, removes the OnClickListener
 * from each kept view and drops the view, and a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fanwe.library.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import helper.RxHelper;

import xazqcu.vlehgz.ioxfay.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public MineFragment target;

  /**
   * These View fields exist only so that unbind can remove their click listeners. Each is assigned
   * once in the constructor and set back to null in unbind.
   */
  public View mineMsgView;

  public View mineHeadView;

  public View mineTzjlView;

  public View mineCzjlView;

  public View mineZhmxView;

  public View mineGrbbView;

  public View mineXmView;

  public View mineKfView;

  public View mineBxxView;

  public View mineCjwtView;

  public View mineGzView;

  public View mineXxzxView;

  public View safeBindPhoneView;

  public View layoutZxbbView;

  public View fuzhi1View;

  public View csClickView;

  public View mineRechargeView;

  public View mineWithdrawalView;

  public View mineVipView;

  public View mineMakeMoneyView;

  public View mineSettingView;

  public View fuzhiView;

  public View llGameBalanceView;

  public View tvChangeLineView;

  /**
   * Every lookup goes through findRequiredView along with a description string naming the field,
   * the onClick method, or both, that need the view. The integers given to RxHelper.bindClick run
   * from 0 to 23, and each is used exactly once across the 24 click views. They are not in lookup
   * order: mine_msg gets 10, mine_head through mine_bxx get 16 to 23, and mine_cjwt starts again
   * at 0.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each click view, so the same reference feeds the cast, the kept
    // field and bindClick.
    View view;
    view = ViewFinder.findRequiredView(R.id.mine_msg, source, "field 'mineMsg' and method 'onClick'");
    target.mineMsg = ViewFinder.castView(view, R.id.mine_msg, "field 'mineMsg'", ImageView.class);
    mineMsgView = view;
    RxHelper.bindClick(target, 10, view);
    // ivHead has no click handler, so it is found and cast in one expression and no View is kept
    // for it here.
    target.ivHead = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_head, source, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = ViewFinder.findRequiredView(R.id.mine_head, source, "field 'mineHead' and method 'onClick'");
    target.mineHead = ViewFinder.castView(view, R.id.mine_head, "field 'mineHead'", RelativeLayout.class);
    mineHeadView = view;
    RxHelper.bindClick(target, 16, view);
    view = ViewFinder.findRequiredView(R.id.mine_tzjl, source, "field 'mineTzjl' and method 'onClick'");
    target.mineTzjl = ViewFinder.castView(view, R.id.mine_tzjl, "field 'mineTzjl'", LinearLayout.class);
    mineTzjlView = view;
    RxHelper.bindClick(target, 17, view);
    // The field mineCzjl is filled from the id R.id.mine_czkl. This line is the only place that
    // pairs that id with that field.
    view = ViewFinder.findRequiredView(R.id.mine_czkl, source, "field 'mineCzjl' and method 'onClick'");
    target.mineCzjl = ViewFinder.castView(view, R.id.mine_czkl, "field 'mineCzjl'", LinearLayout.class);
    mineCzjlView = view;
    RxHelper.bindClick(target, 18, view);
    view = ViewFinder.findRequiredView(R.id.mine_zhmx, source, "field 'mineZhmx' and method 'onClick'");
    target.mineZhmx = ViewFinder.castView(view, R.id.mine_zhmx, "field 'mineZhmx'", LinearLayout.class);
    mineZhmxView = view;
    RxHelper.bindClick(target, 19, view);
    view = ViewFinder.findRequiredView(R.id.mine_grbb, source, "field 'mineGrbb' and method 'onClick'");
    target.mineGrbb = ViewFinder.castView(view, R.id.mine_grbb, "field 'mineGrbb'", LinearLayout.class);
    mineGrbbView = view;
    RxHelper.bindClick(target, 20, view);
    view = ViewFinder.findRequiredView(R.id.mine_xm, source, "field 'mineXm' and method 'onClick'");
    target.mineXm = ViewFinder.castView(view, R.id.mine_xm, "field 'mineXm'", LinearLayout.class);
    mineXmView = view;
    RxHelper.bindClick(target, 21, view);
    view = ViewFinder.findRequiredView(R.id.mine_kf, source, "field 'mineKf' and method 'onClick'");
    target.mineKf = ViewFinder.castView(view, R.id.mine_kf, "field 'mineKf'", LinearLayout.class);
    mineKfView = view;
    RxHelper.bindClick(target, 22, view);
    view = ViewFinder.findRequiredView(R.id.mine_bxx, source, "field 'mineBxx' and method 'onClick'");
    target.mineBxx = ViewFinder.castView(view, R.id.mine_bxx, "field 'mineBxx'", LinearLayout.class);
    mineBxxView = view;
    RxHelper.bindClick(target, 23, view);
    view = ViewFinder.findRequiredView(R.id.mine_cjwt, source, "field 'mineCjwt' and method 'onClick'");
    target.mineCjwt = ViewFinder.castView(view, R.id.mine_cjwt, "field 'mineCjwt'", LinearLayout.class);
    mineCjwtView = view;
    // A second run of integers starts here: mine_cjwt gets 0, and the numbers climb through
    // csClick at 6.
    RxHelper.bindClick(target, 0, view);
    view = ViewFinder.findRequiredView(R.id.mine_gz, source, "field 'mine_gz' and method 'onClick'");
    target.mine_gz = ViewFinder.castView(view, R.id.mine_gz, "field 'mine_gz'", LinearLayout.class);
    mineGzView = view;
    RxHelper.bindClick(target, 1, view);
    // layoutContain, userPhone, userId and vipLevel are display-only, so they are set on the
    // target and get no click binding.
    target.layoutContain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_contain, source, "field 'layoutContain'"), R.id.layout_contain, "field 'layoutContain'", LinearLayout.class);
    target.userPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.user_phone, source, "field 'userPhone'"), R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userId = ViewFinder.castView(ViewFinder.findRequiredView(R.id.userIDWin, source, "field 'userId'"), R.id.userIDWin, "field 'userId'", TextView.class);
    target.vipLevel = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vip_level, source, "field 'vipLevel'"), R.id.vip_level, "field 'vipLevel'", ImageView.class);
    view = ViewFinder.findRequiredView(R.id.mine_xxzx, source, "field 'mineXxzx' and method 'onClick'");
    target.mineXxzx = ViewFinder.castView(view, R.id.mine_xxzx, "field 'mineXxzx'", LinearLayout.class);
    mineXxzxView = view;
    RxHelper.bindClick(target, 2, view);
    target.imageView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_msg, source, "field 'imageView'"), R.id.img_msg, "field 'imageView'", ImageView.class);
    view = ViewFinder.findRequiredView(R.id.safe_bind_phone, source, "field 'safe_bind_phone' and method 'onClick'");
    target.safe_bind_phone = ViewFinder.castView(view, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
    safeBindPhoneView = view;
    RxHelper.bindClick(target, 3, view);
    target.smartRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefreshLayout'"), R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.money = ViewFinder.castView(ViewFinder.findRequiredView(R.id.money, source, "field 'money'"), R.id.money, "field 'money'", TextView.class);
    target.bbhNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bbh_num, source, "field 'bbhNum'"), R.id.bbh_num, "field 'bbhNum'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.layout_zxbb, source, "field 'layoutZxbb' and method 'onClick'");
    target.layoutZxbb = ViewFinder.castView(view, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
    layoutZxbbView = view;
    RxHelper.bindClick(target, 4, view);
    target.wzNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.wz_num, source, "field 'wzNum'"), R.id.wz_num, "field 'wzNum'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.fuzhi1, source, "field 'fuzhi1' and method 'onClick'");
    target.fuzhi1 = ViewFinder.castView(view, R.id.fuzhi1, "field 'fuzhi1'", TextView.class);
    fuzhi1View = view;
    RxHelper.bindClick(target, 5, view);
    view = ViewFinder.findRequiredView(R.id.csClick, source, "field 'csClick' and method 'onClick'");
    target.csClick = ViewFinder.castView(view, R.id.csClick, "field 'csClick'", TextView.class);
    csClickView = view;
    RxHelper.bindClick(target, 6, view);
    target.tv_is_newCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_is_newCode, source, "field 'tv_is_newCode'"), R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
    // From here on, views are bound only for clicks. No target field is set; the View is just kept
    // here and registered with bindClick. mine_recharge to mine_vip take 7 to 9, and
    // mine_make_money takes 11 because 10 already went to mine_msg.
    view = ViewFinder.findRequiredView(R.id.mine_recharge, source, "method 'onClick'");
    mineRechargeView = view;
    RxHelper.bindClick(target, 7, view);
    view = ViewFinder.findRequiredView(R.id.mine_withdrawal, source, "method 'onClick'");
    mineWithdrawalView = view;
    RxHelper.bindClick(target, 8, view);
    view = ViewFinder.findRequiredView(R.id.mine_vip, source, "method 'onClick'");
    mineVipView = view;
    RxHelper.bindClick(target, 9, view);
    view = ViewFinder.findRequiredView(R.id.mine_make_money, source, "method 'onClick'");
    mineMakeMoneyView = view;
    RxHelper.bindClick(target, 11, view);
    view = ViewFinder.findRequiredView(R.id.mine_setting, source, "method 'onClick'");
    mineSettingView = view;
    RxHelper.bindClick(target, 12, view);
    view = ViewFinder.findRequiredView(R.id.fuzhi, source, "method 'onClick'");
    fuzhiView = view;
    RxHelper.bindClick(target, 13, view);
    view = ViewFinder.findRequiredView(R.id.ll_game_balance, source, "method 'onClick'");
    llGameBalanceView = view;
    RxHelper.bindClick(target, 14, view);
    view = ViewFinder.findRequiredView(R.id.tv_change_line, source, "method 'onClick'");
    tvChangeLineView = view;
    RxHelper.bindClick(target, 15, view);
  }

  /**
   * Target fields are nulled first. After that, each kept view loses its OnClickListener and is
   * dropped. The kept views are used without null checks, so this relies on the constructor having
   * assigned all 24 of them.
   */
  @Override
  public final void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes the guard above reject any later call. The rest of this
    // method keeps working through the local copy.
    this.target = null;

    target.mineMsg = null;
    target.ivHead = null;
    target.mineHead = null;
    target.mineTzjl = null;
    target.mineCzjl = null;
    target.mineZhmx = null;
    target.mineGrbb = null;
    target.mineXm = null;
    target.mineKf = null;
    target.mineBxx = null;
    target.mineCjwt = null;
    target.mine_gz = null;
    target.layoutContain = null;
    target.userPhone = null;
    target.userId = null;
    target.vipLevel = null;
    target.mineXxzx = null;
    target.imageView = null;
    target.safe_bind_phone = null;
    target.smartRefreshLayout = null;
    target.money = null;
    target.bbhNum = null;
    target.layoutZxbb = null;
    target.wzNum = null;
    target.fuzhi1 = null;
    target.csClick = null;
    target.tv_is_newCode = null;

    // setOnClickListener(null) removes whatever listener the view holds, so clicks after unbind no
    // longer reach the fragment.
    mineMsgView.setOnClickListener(null);
    mineMsgView = null;
    mineHeadView.setOnClickListener(null);
    mineHeadView = null;
    mineTzjlView.setOnClickListener(null);
    mineTzjlView = null;
    mineCzjlView.setOnClickListener(null);
    mineCzjlView = null;
    mineZhmxView.setOnClickListener(null);
    mineZhmxView = null;
    mineGrbbView.setOnClickListener(null);
    mineGrbbView = null;
    mineXmView.setOnClickListener(null);
    mineXmView = null;
    mineKfView.setOnClickListener(null);
    mineKfView = null;
    mineBxxView.setOnClickListener(null);
    mineBxxView = null;
    mineCjwtView.setOnClickListener(null);
    mineCjwtView = null;
    mineGzView.setOnClickListener(null);
    mineGzView = null;
    mineXxzxView.setOnClickListener(null);
    mineXxzxView = null;
    safeBindPhoneView.setOnClickListener(null);
    safeBindPhoneView = null;
    layoutZxbbView.setOnClickListener(null);
    layoutZxbbView = null;
    fuzhi1View.setOnClickListener(null);
    fuzhi1View = null;
    csClickView.setOnClickListener(null);
    csClickView = null;
    mineRechargeView.setOnClickListener(null);
    mineRechargeView = null;
    mineWithdrawalView.setOnClickListener(null);
    mineWithdrawalView = null;
    mineVipView.setOnClickListener(null);
    mineVipView = null;
    mineMakeMoneyView.setOnClickListener(null);
    mineMakeMoneyView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
    llGameBalanceView.setOnClickListener(null);
    llGameBalanceView = null;
    tvChangeLineView.setOnClickListener(null);
    tvChangeLineView = null;
  }
}
