/*
 * Looks up the fragment's recyclerView and tvTitle by id in the inflated layout and casts each to
 * its field type. unbind nulls both fields again, and it can run only once.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class GameSpecialTwoSidesFragment_ViewBinding implements Unbinder {
  public GameSpecialTwoSidesFragment target;

  public GameSpecialTwoSidesFragment_ViewBinding(GameSpecialTwoSidesFragment target, View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvTitle, source, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    GameSpecialTwoSidesFragment target = this.target;
    // target works as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means the binding no longer holds the fragment once its views are
    // cleared.
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
  }
}
