/*
 * Binds nine views of the recharge record screen from the inflated root to the activity's fields,
 * looking each up by id and casting it to the field's type. Only the back view gets a click
 * listener, an ActivityClickListener built from this binding, the activity and the number 16, and
 * only that view is kept for unbind. unbind nulls every bound field and removes that listener
 * once; a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.click.ViewFinder;

import butterknife.Unbinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class RechargeDetailActivity_ViewBinding implements Unbinder {
    public RechargeDetailActivity target;
    /**
     * The one view kept here, since back is the only view given a listener.
     */
    public View backView;

    public RechargeDetailActivity_ViewBinding(RechargeDetailActivity rechargeDetailActivity, View view) {
        this.target = rechargeDetailActivity;
        // Each lookup passes the id, the root and a label naming the field, and castView checks
        // the result against the field's class.
        rechargeDetailActivity.rgMain = (RadioGroup) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg_main, view, "field 'rgMain'"), R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        rechargeDetailActivity.frameLayout = (FrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.frameLayout, view, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        View backButton = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        rechargeDetailActivity.back = (ImageView) ViewFinder.castView(backButton, R.id.back, "field 'back'", ImageView.class);
        this.backView = backButton;
        // ActivityClickListener decides what number 16 means; the custom recharge screen's binding
        // passes 15.
        backButton.setOnClickListener(new ActivityClickListener(this, rechargeDetailActivity, 16));
        rechargeDetailActivity.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // viewDot is a plain View field, so it is stored without a cast.
        rechargeDetailActivity.viewDot = ViewFinder.findRequiredView(R.id.view_dot, view, "field 'viewDot'");
        rechargeDetailActivity.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, view, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        rechargeDetailActivity.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, view, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        rechargeDetailActivity.rb1 = (RadioButton) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_1, view, "field 'rb1'"), R.id.rb_1, "field 'rb1'", RadioButton.class);
        rechargeDetailActivity.rb2 = (RadioButton) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_2, view, "field 'rb2'"), R.id.rb_2, "field 'rb2'", RadioButton.class);
    }

    @Override
    public final void unbind() {
        RechargeDetailActivity rechargeDetailActivity = this.target;
        if (rechargeDetailActivity != null) {
            // Clearing target first makes a repeated unbind throw instead of clearing a second
            // time.
            this.target = null;
            rechargeDetailActivity.rgMain = null;
            rechargeDetailActivity.frameLayout = null;
            rechargeDetailActivity.back = null;
            rechargeDetailActivity.headTitle = null;
            rechargeDetailActivity.viewDot = null;
            rechargeDetailActivity.headRight = null;
            rechargeDetailActivity.rightImage = null;
            rechargeDetailActivity.rb1 = null;
            rechargeDetailActivity.rb2 = null;
            // The back listener is removed before the reference is dropped, so back clicks no
            // longer reach the released activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
