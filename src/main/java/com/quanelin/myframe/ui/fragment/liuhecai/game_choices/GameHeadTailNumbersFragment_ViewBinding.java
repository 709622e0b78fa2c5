/*
 * Finds recyclerView and tvTitle by id under the given root view, casts each one to its declared
 * type and assigns it to GameHeadTailNumbersFragment; unbind removes both assignments.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class GameHeadTailNumbersFragment_ViewBinding implements Unbinder {

  public GameHeadTailNumbersFragment target;

  public GameHeadTailNumbersFragment_ViewBinding(GameHeadTailNumbersFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = ViewFinder.castChildView(
        ViewFinder.findChildView(R.id.tvTitle, source, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    GameHeadTailNumbersFragment target = this.target;
    // Because the first unbind clears target, a second call throws an IllegalStateException here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Both view fields are nulled so the fragment keeps no references to views from the discarded
    // layout.
    target.recyclerView = null;
    target.tvTitle = null;
  }
}
