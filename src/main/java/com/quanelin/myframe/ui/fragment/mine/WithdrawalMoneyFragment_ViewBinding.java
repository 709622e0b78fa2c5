/*
 * Copies the radio group and the frame layout from the inflated view into a
 * WithdrawalMoneyFragment, and unbind clears them. Each lookup goes through ViewFinder with the
 * view id and a label naming the field.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalMoneyFragment_ViewBinding implements Unbinder {
  public WithdrawalMoneyFragment target;

  public WithdrawalMoneyFragment_ViewBinding(WithdrawalMoneyFragment target, View source) {
    this.target = target;

    // The view found by id is cast to the field's type before it is assigned.
    target.rgMain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg_main, source, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.frameLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    WithdrawalMoneyFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.frameLayout = null;
  }
}
