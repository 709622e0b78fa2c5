/*
 * Wires CustomerServiceNewActivity's views from a source view: each id is looked up and cast to
 * the field's type, and the back view also gets a click listener. unbind() reverses this and can
 * run only once, since a second call finds target null and throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;
import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class CustomerServiceNewActivity_ViewBinding implements Unbinder {
public CustomerServiceNewActivity target;

public View viewBack;

public CustomerServiceNewActivity_ViewBinding(final CustomerServiceNewActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
    // viewBack is kept so that unbind can later remove the click listener from the same view.
    viewBack = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 4));
    view = ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'");
    target.headTitle = ViewFinder.findRequiredViewAsType(view, R.id.head_title, "field 'headTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.lin_web, source, "field 'linWeb'");
    target.linWeb = ViewFinder.findRequiredViewAsType(view, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
}

@Override
public void unbind() {
    CustomerServiceNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
}
}
