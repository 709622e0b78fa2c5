/*
 * Binds MarketActivity's views: for each required id the constructor looks up the view in source,
 * casts it where a typed field needs it, and stores it in the activity's field. Five clickable
 * views each get a MarketClickListener built with the activity and a distinct index from 0 to 4:
 * back, right image, buy tab, sell tab, order. The binding keeps its own references to those five
 * views so that unbind can detach their listeners. unbind may run only once, after construction; a
 * second call throws.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;
import app.coin.MarketClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class MarketActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what later unbind calls test to detect already-cleared
   * bindings.
   */
  public MarketActivity target;

  /**
   * Clickable views are held here because unbind must clear their listeners after the target
   * fields are nulled.
   */
  public View backView;

  public View rightImageView;

  public View tobuyView;

  public View tosellView;

  /**
   * The order view has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  public View orderView;

  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Index 0 marks the back view. Each clickable view gets its own index, so the listener
    // instances stay distinct.
    view.setOnClickListener(new MarketClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    // viewDot is declared as a plain View, so no cast is needed.
    target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
    target.rightImage = ViewFinder.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new MarketClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.tobuy, source, "field 'tobuy' and method 'onClick'");
    target.tobuy = ViewFinder.castView(view, R.id.tobuy, "field 'tobuy'", TextView.class);
    tobuyView = view;
    view.setOnClickListener(new MarketClickListener(target, 2));
    view = ViewFinder.findRequiredView(R.id.tosell, source, "field 'tosell' and method 'onClick'");
    target.tosell = ViewFinder.castView(view, R.id.tosell, "field 'tosell'", TextView.class);
    tosellView = view;
    view.setOnClickListener(new MarketClickListener(target, 3));
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", RelativeLayout.class);
    // Only the click listener is wired for order; the activity holds no field for it.
    view = ViewFinder.findRequiredView(R.id.order, source, "method 'onClick'");
    orderView = view;
    view.setOnClickListener(new MarketClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    MarketActivity target = this.target;
    // Reading target into a local before nulling the field lets the method finish clearing through
    // the local, while the field already marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.tobuy = null;
    target.tosell = null;
    target.layout = null;

    // Clearing listeners drops each MarketClickListener, which holds the activity, so the views no
    // longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    tobuyView.setOnClickListener(null);
    tobuyView = null;
    tosellView.setOnClickListener(null);
    tosellView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
