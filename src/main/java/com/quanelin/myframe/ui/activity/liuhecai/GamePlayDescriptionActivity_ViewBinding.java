/*
 * Binds GamePlayDescriptionActivity's header, recycler, frame and dim overlay, and sends taps on
 * the dim overlay to an ActivityClickListener built with index 1. mainDim is stored uncast as a
 * View, matching its field type. mainDimView keeps the overlay so unbind can detach the listener
 * after the activity's fields are nulled.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class GamePlayDescriptionActivity_ViewBinding implements Unbinder {
  public GamePlayDescriptionActivity target;

  public View mainDimView;

  public GamePlayDescriptionActivity_ViewBinding(final GamePlayDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // This single lookup supplies both the mainDim field and the OnClick handler.
    view = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim' and method 'OnClick'");
    target.mainDim = view;
    mainDimView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 1));
    target.toolBarBg = (LiuhecaiHeader) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolBarBg, source, "field 'toolBarBg'"), R.id.toolBarBg, "field 'toolBarBg'", LiuhecaiHeader.class);
    target.chooseActionRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.chooseActionRecycler, source, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
    target.frameLayout = (FrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    // Clearing target first means a repeated unbind throws IllegalStateException before any field
    // or listener is touched.
    GamePlayDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainDim = null;
    target.toolBarBg = null;
    target.chooseActionRecycler = null;
    target.frameLayout = null;

    mainDimView.setOnClickListener(null);
    mainDimView = null;
  }
}
