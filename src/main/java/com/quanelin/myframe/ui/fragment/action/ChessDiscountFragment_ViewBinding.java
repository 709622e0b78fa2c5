/*
 * Binds the discount list's RecyclerView from the source view and sets the field back to null on
 * unbind.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class ChessDiscountFragment_ViewBinding implements Unbinder {
  public ChessDiscountFragment target;

  public ChessDiscountFragment_ViewBinding(ChessDiscountFragment target, View source) {
    this.target = target;

    target.recyclerChessDiscount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_chess_discount, source, "field 'recyclerChessDiscount'"), R.id.recycler_chess_discount, "field 'recyclerChessDiscount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChessDiscountFragment target = this.target;
    // target is cleared before the field, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChessDiscount = null;
  }
}
