/*
 * Binds the betChoices RecyclerView from the source view into the fragment and clears it on
 * unbind. A second unbind throws because target is already null.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class LiuHeCaiLotteryBetFragment_ViewBinding implements Unbinder {
  public LiuHeCaiLotteryBetFragment target;

  public LiuHeCaiLotteryBetFragment_ViewBinding(LiuHeCaiLotteryBetFragment target, View source) {
    this.target = target;

    target.betChoices = ViewFinder.castView(ViewFinder.findRequiredView(R.id.betChoices, source, "field 'betChoices'"), R.id.betChoices, "field 'betChoices'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    LiuHeCaiLotteryBetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the field, so the next call stops at the check above.
    this.target = null;

    target.betChoices = null;
  }
}
