/*
 * Finds recyclerView and tvTitle by id under the given root view, casts each one to its field type
 * and stores it on GameColorWaveFragment; unbind clears both references.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class GameColorWaveFragment_ViewBinding implements Unbinder {

  public GameColorWaveFragment target;

  public GameColorWaveFragment_ViewBinding(GameColorWaveFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.tvTitle, source, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    GameColorWaveFragment target = this.target;
    // The first unbind nulls target, so any later call fails here with an IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the view fields keeps the fragment from holding views of a layout that has been
    // torn down.
    target.recyclerView = null;
    target.tvTitle = null;
  }
}
