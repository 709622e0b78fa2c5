/*
 * Binds AgentWebActivity's container, header and floating drag view from the inflated layout into
 * its package-private fields. It also routes clicks from the back image and the drag view to the
 * activity through AgentClickListener. Lookups run once in the constructor, and each fails on a
 * missing or mistyped view rather than leaving a null field. unbind nulls every bound field,
 * detaches both listeners, and may run only once.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.MoveImage;

import app.click.ViewFinder;

import webview.AgentClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
  public AgentWebActivity target;

  /**
   * Both click views are stored only so unbind can remove their listeners.
   */
  public View imgBackView;

  public View dragView;

  public AgentWebActivity_ViewBinding(final AgentWebActivity target, View source) {
    this.target = target;

    View view;
    target.linWeb = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    target.activityShare = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.activity_share, source, "field 'activityShare'"), R.id.activity_share, "field 'activityShare'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(R.id.img_back, source, "field 'imgBack' and method 'onClick'");
    target.imgBack = (ImageView) ViewFinder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The two click views share the listener type and target and differ only by the index passed
    // in: 0 here, and 1 for the drag view.
    view.setOnClickListener(new AgentClickListener(target, 0));
    target.tvTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTop = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_top, source, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(R.id.customDragView, source, "field 'customDragView' and method 'onClick'");
    target.customDragView = (MoveImage) ViewFinder.castView(view, R.id.customDragView, "field 'customDragView'", MoveImage.class);
    dragView = view;
    view.setOnClickListener(new AgentClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    AgentWebActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linWeb = null;
    target.activityShare = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.layoutTop = null;
    target.customDragView = null;

    // Detaching the listeners drops the views' references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    dragView.setOnClickListener(null);
    dragView = null;
  }
}
