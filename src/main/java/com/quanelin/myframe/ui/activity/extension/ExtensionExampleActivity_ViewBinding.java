/*
 * Connects ExtensionExampleActivity's four bound fields to its layout and routes taps on the back
 * view to the activity through an ActivityClickListener built with index 0. The back view is kept
 * in backView because unbind clears the activity's fields first and still needs a reference to
 * detach the listener.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionExampleActivity_ViewBinding implements Unbinder {
  public ExtensionExampleActivity target;

  public View backView;

  public ExtensionExampleActivity_ViewBinding(final ExtensionExampleActivity target,
      View source) {
    this.target = target;

    View view;
    target.shareIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.share_icon, source, "field 'shareIcon'"), R.id.share_icon, "field 'shareIcon'", ImageView.class);
    // One lookup serves both the back field and the click handler, so the same view is cast,
    // stored and given a listener.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 0));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    // emptyView is declared as a plain View, so it is stored without a cast.
    target.emptyView = ViewFinder.findRequiredView(R.id.emptyView, source, "field 'emptyView'");
  }

  @Override
  public final void unbind() {
    ExtensionExampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
    target.back = null;
    target.headTitle = null;
    target.emptyView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
