/*
 * Binds OrderCustomerActivity's back view, title and web container from source into the activity's
 * fields. The back view gets an ActivityClickListener that receives this binding, the activity and
 * the index 6. unbind nulls the three fields and the stored target, then detaches the back
 * listener. A second unbind call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;
import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class OrderCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call sees that null and reports the bindings as already
   * cleared.
   */
  public OrderCustomerActivity target;

  /**
   * Kept only so that unbind can remove the back view's click listener.
   */
  public View backView;

  public OrderCustomerActivity_ViewBinding(OrderCustomerActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Index 6 sets this listener apart from the index-5 listener used by OrderActivity's binding.
    view.setOnClickListener(new ActivityClickListener(this, target, 6));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    // linWeb must be a LinearLayout, because initData builds LinearLayout.LayoutParams for its
    // child.
    target.linWeb = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    OrderCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the guard trips on any later call.
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
