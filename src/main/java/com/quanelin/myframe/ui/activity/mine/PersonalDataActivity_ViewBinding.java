/*
 * Binds all thirteen view fields of PersonalDataActivity from the inflated layout. The four
 * clickable views, back, sex, birth date and save, get separate PersonalDataClickListener
 * instances numbered 0 to 3, in the same order as the activity's @OnClick list. unbind nulls all
 * thirteen fields and detaches the four listeners. Views that are both a field and a click target
 * are looked up once and stored in both places.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import app.ui.handlers.PersonalDataClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which makes any second unbind throw.
   */
  public PersonalDataActivity target;

  /**
   * This view and the other three click views are kept only so unbind can detach their listeners.
   */
  public View backView;

  public View sexView;

  public View birthView;

  public View headRightView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Index 0 is back. Each listener takes the activity, so it has to be removed in unbind to
    // release it.
    view.setOnClickListener(new PersonalDataClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvAccount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_account, source, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etNicheng = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_nicheng, source, "field 'etNicheng'"), R.id.et_nicheng, "field 'etNicheng'", EditText.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_name, source, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.tv_sex, source, "field 'tvSex' and method 'onClick'");
    target.tvSex = ViewFinder.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    // Index 1 is the sex label and 2 below is the birth-date label, matching the order of the
    // activity's click ids.
    view.setOnClickListener(new PersonalDataClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.tv_both, source, "field 'tvBoth' and method 'onClick'");
    target.tvBoth = ViewFinder.castView(view, R.id.tv_both, "field 'tvBoth'", TextView.class);
    birthView = view;
    view.setOnClickListener(new PersonalDataClickListener(target, 2));
    target.etEmail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_email, source, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etQq = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_qq, source, "field 'etQq'"), R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWechar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_wechar, source, "field 'etWechar'"), R.id.et_wechar, "field 'etWechar'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    headRightView = view;
    // Index 3 is the save button in the header.
    view.setOnClickListener(new PersonalDataClickListener(target, 3));
    target.parentLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.parentLayout, source, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    PersonalDataActivity target = this.target;
    // Reached on a repeated unbind, after target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.tvAccount = null;
    target.etNicheng = null;
    target.etName = null;
    target.tvSex = null;
    target.tvBoth = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etQq = null;
    target.etWechar = null;
    target.headRight = null;
    target.parentLayout = null;

    // Listeners are cleared on the stored views, since the activity's fields were nulled just
    // above.
    backView.setOnClickListener(null);
    backView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
  }
}
