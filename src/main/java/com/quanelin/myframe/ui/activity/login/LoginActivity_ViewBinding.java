/*
 * Connects LoginActivity's view fields to the views under a root view and wires five clickable
 * views to LoginClickListener with indices 0 to 4, so one handler can tell them apart. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target, and it also keeps the clickable views in its own fields. unbind may run once: it nulls
 * the target's fields, then detaches each listener and drops its own references, and a second call
 * throws.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.login.LoginClickListener;
import app.click.ViewFinder;
import com.quanelin.myframe.utils.CustomVideoView;

import xazqcu.vlehgz.ioxfay.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Clickable views are kept here as well as on the target, because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  public View sendCodeView;

  public View loginOrRegisterView;

  public View onlineView;

  public View onlineCustomView;

  /**
   * tv_change_line has no field on the target, so this is the only reference unbind can use to
   * remove its listener.
   */
  public View changeLineView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain views are found and cast in one step; only views that also get a click listener go
    // through the local variable view.
    target.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_code, source, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    // The view is found once into view, then cast, stored and given a listener; index 0 is what
    // lets LoginClickListener tell the send-code button from the other four (1 login or register,
    // 2 online, 3 online_custom, 4 change line).
    view = ViewFinder.findRequiredView(R.id.tv_send_code, source, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = ViewFinder.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new LoginClickListener(target,0));
    view = ViewFinder.findRequiredView(R.id.login_or_register, source, "field 'loginOrRegister' and method 'onClick'");
    target.loginOrRegister = ViewFinder.castView(view, R.id.login_or_register, "field 'loginOrRegister'", TextView.class);
    loginOrRegisterView = view;
    view.setOnClickListener(new LoginClickListener(target,1));
    target.videoview = ViewFinder.castView(ViewFinder.findRequiredView(R.id.videoview, source, "field 'videoview'"), R.id.videoview, "field 'videoview'", CustomVideoView.class);
    target.layoutPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_phone, source, "field 'layoutPhone'"), R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_code, source, "field 'layoutCode'"), R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    view = ViewFinder.findRequiredView(R.id.online, source, "field 'online' and method 'onClick'");
    target.online = ViewFinder.castView(view, R.id.online, "field 'online'", TextView.class);
    onlineView = view;
    view.setOnClickListener(new LoginClickListener(target,2));
    target.tvXieyi = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_xieyi, source, "field 'tvXieyi'"), R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvBanben = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_banben, source, "field 'tvBanben'"), R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.back = ViewFinder.castView(ViewFinder.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(R.id.online_custom, source, "field 'online_custom' and method 'onClick'");
    target.online_custom = ViewFinder.castView(view, R.id.online_custom, "field 'online_custom'", TextView.class);
    onlineCustomView = view;
    view.setOnClickListener(new LoginClickListener(target,3));
    // This view is bound only for its click, with index 4, so nothing on the target is set for it.
    view = ViewFinder.findRequiredView(R.id.tv_change_line, source, "method 'onClick'");
    changeLineView = view;
    view.setOnClickListener(new LoginClickListener(target,4));
  }

  @Override
  public final void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the first call, so any later call fails here instead of nulling fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.loginOrRegister = null;
    target.videoview = null;
    target.layoutPhone = null;
    target.layoutCode = null;
    target.online = null;
    target.tvXieyi = null;
    target.tvBanben = null;
    target.back = null;
    target.layout = null;
    target.online_custom = null;

    // Listeners are removed through this class's own references because the target's matching
    // fields were already nulled above.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginOrRegisterView.setOnClickListener(null);
    loginOrRegisterView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    onlineCustomView.setOnClickListener(null);
    onlineCustomView = null;
    changeLineView.setOnClickListener(null);
    changeLineView = null;
  }
}
