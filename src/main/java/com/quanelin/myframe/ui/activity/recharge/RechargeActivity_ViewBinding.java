/*
 * Binds the recharge screen's views from the inflated root to the activity's fields, looking each
 * one up by id and casting it to the field's type. Clicks on back and head_right go to a
 * RechargeClickListener built with the activity and the number 0 or 1. Those two views are kept so
 * unbind can remove their listeners. unbind clears every bound field and listener once; a second
 * call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewFinder;
import app.ui.listeners.RechargeClickListener;

import butterknife.Unbinder;

import xazqcu.vlehgz.ioxfay.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    public RechargeActivity target;
    /**
     * Held only so that unbind can detach the click listeners set in the constructor.
     */
    public View backView;
    public View headRightView;

    public RechargeActivity_ViewBinding(RechargeActivity rechargeActivity, View view) {
        this.target = rechargeActivity;
        View backButton = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        rechargeActivity.back = (ImageView) ViewFinder.castView(backButton, R.id.back, "field 'back'", ImageView.class);
        this.backView = backButton;
        // The listener receives the activity and a number, 0 here and 1 for head_right; what each
        // number triggers is decided inside RechargeClickListener.
        backButton.setOnClickListener(new RechargeClickListener(rechargeActivity, 0));
        rechargeActivity.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        this.headRightView = ViewFinder.findRequiredView(R.id.head_right, view, "field 'headRight' and method 'onClick'");
        rechargeActivity.headRight = (TextView) ViewFinder.castView(headRightView, R.id.head_right, "field 'headRight'", TextView.class);
        this.headRightView.setOnClickListener(new RechargeClickListener(rechargeActivity, 1));
        rechargeActivity.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, view, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        rechargeActivity.recyclerStyle = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_style, view, "field 'recyclerStyle'"), R.id.recycler_style, "field 'recyclerStyle'", RecyclerView.class);
        rechargeActivity.frameLayout = (FrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, view, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        RechargeActivity rechargeActivity = this.target;
        if (rechargeActivity != null) {
            // Clearing target first makes any later unbind reach the exception instead of clearing
            // again.
            this.target = null;
            rechargeActivity.back = null;
            rechargeActivity.headTitle = null;
            rechargeActivity.headRight = null;
            rechargeActivity.rightImage = null;
            rechargeActivity.recyclerStyle = null;
            rechargeActivity.frameLayout = null;
            // The listeners are removed so the views no longer call into the released activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.headRightView.setOnClickListener(null);
            this.headRightView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
