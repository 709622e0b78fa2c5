/*
 * Looks up the view with id recyclerView under the given root, casts it to RecyclerView and stores
 * it in the fragment's field; unbind clears that field again.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class BothSidesTabContentFragment_ViewBinding implements Unbinder {

  public BothSidesTabContentFragment target;

  public BothSidesTabContentFragment_ViewBinding(BothSidesTabContentFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    BothSidesTabContentFragment target = this.target;
    // The first unbind sets target to null, so a second call ends here with an
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the reference keeps the fragment from holding a view from a discarded layout.
    target.recyclerView = null;
  }
}
