/*
 * Looks up liu_parent_layout under the source view and casts it to ConstraintLayout through
 * ViewFinder, describing it as field 'parentLayout', without storing it on the target. unbind
 * holds no state and throws IllegalStateException on every call.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class LiuHeCaiActivity_ViewBinding implements Unbinder {
  public LiuHeCaiActivity_ViewBinding(LiuHeCaiActivity target, View source) {
    ConstraintLayout layout =
        (ConstraintLayout) ViewFinder.castView(
            ViewFinder.findRequiredView(R.id.liu_parent_layout, source, "field 'parentLayout'"),
            R.id.liu_parent_layout,
            "field 'parentLayout'",
            ConstraintLayout.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
