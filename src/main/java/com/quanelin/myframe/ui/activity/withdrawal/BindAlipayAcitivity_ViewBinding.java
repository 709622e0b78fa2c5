/*
 * Wires BindAlipayAcitivity to its layout. It finds and casts five views by id into the activity's
 * fields. The back and bing_alipay views each get a BindAlipayClickListener with their own index.
 * Those two views are also kept here so unbind() can remove their listeners after clearing the
 * activity's fields.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import withdrawal.BindAlipayClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class BindAlipayAcitivity_ViewBinding implements Unbinder {
    public BindAlipayAcitivity target;
    public View viewBack;
    public View viewBingAlipay;

    public BindAlipayAcitivity_ViewBinding(BindAlipayAcitivity target, View source) {
        this.target = target;
        // findRequiredView takes the description string, which names both the field and the
        // onClick method this view serves.
        View backView = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = (ImageView) ViewFinder.castView(backView, R.id.back, "field 'back'", ImageView.class);
        this.viewBack = backView;
        // Index 0 marks the back view. The second listener, for bing_alipay, uses index 1, and
        // each index ties a listener to the view it was made for.
        backView.setOnClickListener(new BindAlipayClickListener(target, 0));
        target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.aliName = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.ali_name, source, "field 'aliName'"), R.id.ali_name, "field 'aliName'", EditText.class);
        target.aliAccount = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.ali_account, source, "field 'aliAccount'"), R.id.ali_account, "field 'aliAccount'", EditText.class);
        // bing_alipay is also the submit button, so it is kept in viewBingAlipay as well as
        // assigned to the field.
        View bingAlipayView = ViewFinder.findRequiredView(R.id.bing_alipay, source, "field 'bingAlipay' and method 'onClick'");
        target.bingAlipay = (TextView) ViewFinder.castView(bingAlipayView, R.id.bing_alipay, "field 'bingAlipay'", TextView.class);
        this.viewBingAlipay = bingAlipayView;
        bingAlipayView.setOnClickListener(new BindAlipayClickListener(target, 1));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        BindAlipayAcitivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeated unbind() throws "Bindings already cleared." and
        // clears nothing twice.
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.aliName = null;
        target.aliAccount = null;
        target.bingAlipay = null;
        // The listeners hold the activity, so they are removed from the kept views before those
        // references are dropped.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewBingAlipay.setOnClickListener(null);
        this.viewBingAlipay = null;
    }
}
