/*
 * Binds FollowAnchorActivity's back button, title, list and container layout from the source view.
 * It routes back clicks to an ActivityClickListener that receives this binding, the target and
 * index 10. unbind nulls the four fields and detaches the back listener, and it can run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;
import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class FollowAnchorActivity_ViewBinding implements Unbinder {
  public FollowAnchorActivity target;

  public View backView;

  public FollowAnchorActivity_ViewBinding(FollowAnchorActivity target, View source) {
    this.target = target;

    View view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener receives this binding and the target; index 10 is the value this screen passes.
    view.setOnClickListener(new ActivityClickListener(this, target, 10));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.anchorRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.anchor_recycler, source, "field 'anchorRecycler'"), R.id.anchor_recycler, "field 'anchorRecycler'", RecyclerView.class);
    // The layout22 view is stored in the field named layout, which the activity uses as the parent
    // for its empty view.
    target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout22, source, "field 'layout'"), R.id.layout22, "field 'layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    FollowAnchorActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.anchorRecycler = null;
    target.layout = null;

    // Removing the listener drops the back view's reference to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
