/*
 * Fills ShareActivity's eight view fields from a source view, and gives both the back view and the
 * right image a ShareClickListener. Each listener is built with the activity and its own integer,
 * 0 for back and 1 for the right image. Every id is looked up as required through ViewFinder and
 * cast to the field's type. unbind nulls all fields and detaches both listeners, and it throws if
 * the bindings were already cleared.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import app.ui.handlers.ShareClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class ShareActivity_ViewBinding implements Unbinder {
    public ShareActivity target;

    /**
     * Kept so unbind can remove the back listener.
     */
    public View backView;

    /**
     * Kept so unbind can remove the right image's listener.
     */
    public View rightImageView;

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // The back view is found once and used for both the field and its listener.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The listener for back is given the activity and 0.
        view.setOnClickListener(new ShareClickListener(target, 0));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"),
                R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"),
                R.id.head_right, "field 'headRight'", TextView.class);
        // The view variable is reused for the second clickable view.
        view = ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
        target.rightImage = ViewFinder.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
        rightImageView = view;
        // The listener for the right image is given the activity and 1.
        view.setOnClickListener(new ShareClickListener(target, 1));
        target.imageEwm = ViewFinder.castView(ViewFinder.findRequiredView(R.id.image_ewm, source, "field 'imageEwm'"),
                R.id.image_ewm, "field 'imageEwm'", ImageView.class);
        target.menberId = ViewFinder.castView(ViewFinder.findRequiredView(R.id.menber_id, source, "field 'menberId'"),
                R.id.menber_id, "field 'menberId'", TextView.class);
        // The field named layout is bound to the ImageView with id big.
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.big, source, "field 'layout'"), R.id.big,
                "field 'layout'", ImageView.class);
        target.relativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout_rl, source,
                "field 'relativeLayout'"), R.id.layout_rl, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        ShareActivity target = this.target;
        // A second unbind throws here, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.headRight = null;
        target.rightImage = null;
        target.imageEwm = null;
        target.menberId = null;
        target.layout = null;
        target.relativeLayout = null;

        // Both listeners are detached before the view references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        rightImageView.setOnClickListener(null);
        rightImageView = null;
    }
}
