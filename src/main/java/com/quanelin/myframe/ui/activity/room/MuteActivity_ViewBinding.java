/*
 * Binds MuteActivity's recycler and title views by id and attaches an ActivityClickListener to the
 * back view. The back view has no field on the activity, so it is held only in backView. unbind
 * may run once: it clears the two fields and detaches the listener, and a second call throws.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class MuteActivity_ViewBinding implements Unbinder {
  public MuteActivity target;

  public View backView;

  public MuteActivity_ViewBinding(final MuteActivity target, View source) {
    this.target = target;

    View view;
    target.xRecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.xRecyclerView, source, "field 'xRecyclerView'"), R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    // Only the click is bound for this view, so the lookup description names just the method.
    view = ViewFinder.findRequiredView(R.id.back, source, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 18));
  }

  @Override
  public void unbind() {
    MuteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.headTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
