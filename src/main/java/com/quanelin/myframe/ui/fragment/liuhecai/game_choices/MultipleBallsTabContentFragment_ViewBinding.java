/*
 * Looks up the fragment's recyclerView by id when created, and nulls it again on unbind so the
 * fragment keeps no view from a discarded layout.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class MultipleBallsTabContentFragment_ViewBinding implements Unbinder {
  public MultipleBallsTabContentFragment target;

  public MultipleBallsTabContentFragment_ViewBinding(MultipleBallsTabContentFragment target,
      View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    MultipleBallsTabContentFragment target = this.target;
    // A repeated unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
