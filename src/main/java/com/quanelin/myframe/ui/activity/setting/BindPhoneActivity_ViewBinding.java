/*
 * Binds BindPhoneActivity's views by hand. Each required view is looked up under source, cast to
 * its field type and stored on the target. The three clickable views, back, tv_code and btn_bind,
 * each get a BindPhoneClickListener carrying an index. They are also kept here so that unbind can
 * detach those listeners later. unbind nulls every field the constructor set and works only once;
 * a second call throws.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allen.library.SuperTextView;

import app.click.ViewFinder;
import listener.BindPhoneClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses that null to detect a repeated call.
   */
  public BindPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View viewBack;

  public View viewTvCode;

  public View viewBtnBind;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // Reused for each clickable id, so one lookup supplies the field, the listener and the kept
    // reference.
    View view;
    // The description names both the field and the click method bound to this id.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The integer tells BindPhoneClickListener which click this is: 0 for back, 1 for tv_code, 2
    // for btn_bind.
    view.setOnClickListener(new BindPhoneClickListener(target,0));
    target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"),
        R.id.head_title, "field 'headTitle'", TextView.class);
    // viewDot is declared as a plain View, so no cast lookup is needed.
    target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"),
        R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"),
        R.id.right_image, "field 'rightImage'", ImageView.class);
    view = ViewFinder.findRequiredView(R.id.tv_code, source, "field 'tvCode' and method 'onClick'");
    target.tvCode = ViewFinder.findRequiredViewAsType(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new BindPhoneClickListener(target,1));
    target.phoneNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.phone_num, source, "field 'phoneNum'"),
        R.id.phone_num, "field 'phoneNum'", SuperTextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_bind, source, "field 'btnBind' and method 'onClick'");
    target.btnBind = ViewFinder.findRequiredViewAsType(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
    viewBtnBind = view;
    view.setOnClickListener(new BindPhoneClickListener(target,2));
    target.etphone = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.phone, source, "field 'etphone'"),
        R.id.phone, "field 'etphone'", EditText.class);
    target.etCode = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.code, source, "field 'etCode'"),
        R.id.code, "field 'etCode'", EditText.class);
    target.bind_layout =ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bind_layout, source, "field 'bind_layout'"),
        R.id.bind_layout, "field 'bind_layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    BindPhoneActivity target = this.target;
    // Makes unbind single-use. The local copy lets the fields be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.tvCode = null;
    target.phoneNum = null;
    target.btnBind = null;
    target.etphone = null;
    target.etCode = null;
    target.bind_layout=null;

    // Listeners are removed through the kept references, because the target's fields were nulled
    // just above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
  }
}
