/*
 * Binds back, headTitle and linWeb from the inflated root to the custom recharge screen's fields
 * by id and type. The back view's click goes to an ActivityClickListener built from this binding,
 * the activity and the number 15, and the view is kept so unbind can remove that listener. unbind
 * clears the fields and listener once; a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.ViewFinder;

import butterknife.Unbinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class RechargeCustomActivity_ViewBinding implements Unbinder {
    public RechargeCustomActivity target;
    /**
     * Kept only so unbind can detach the back click listener.
     */
    public View backView;

    public RechargeCustomActivity_ViewBinding(RechargeCustomActivity rechargeCustomActivity, View view) {
        this.target = rechargeCustomActivity;
        View backButton = ViewFinder.findRequiredView(R.id.back, view, "field 'back' and method 'onClick'");
        rechargeCustomActivity.back = (ImageView) ViewFinder.castView(backButton, R.id.back, "field 'back'", ImageView.class);
        this.backView = backButton;
        // ActivityClickListener decides what number 15 means; the record screen's binding passes
        // it 16 instead.
        backButton.setOnClickListener(new ActivityClickListener(this, rechargeCustomActivity, 15));
        rechargeCustomActivity.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, view, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        rechargeCustomActivity.linWeb = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lin_web, view, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        RechargeCustomActivity rechargeCustomActivity = this.target;
        if (rechargeCustomActivity != null) {
            // Clearing target first makes a repeated unbind fail with the exception below.
            this.target = null;
            rechargeCustomActivity.back = null;
            rechargeCustomActivity.headTitle = null;
            rechargeCustomActivity.linWeb = null;
            // Removing the listener stops back clicks reaching the released activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
