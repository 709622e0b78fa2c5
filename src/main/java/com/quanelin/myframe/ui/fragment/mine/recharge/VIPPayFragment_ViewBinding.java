/*
 * Connects VIPPayFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching fragment field, and attaches click listeners to the two buttons.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import binding.ViewClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class VIPPayFragment_ViewBinding implements Unbinder {
    public VIPPayFragment target;

    /**
     * Kept so that unbind can remove the listener from this same view object later.
     */
    public View btnBalanceView;

    public View btnChargeView;

    public VIPPayFragment_ViewBinding(final VIPPayFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.btnBalance, source, "field 'btnBalance' and method 'onClick'");
        target.btnBalance = (TextView) ViewFinder.castView(view, R.id.btnBalance, "field 'btnBalance'", TextView.class);
        btnBalanceView = view;
        // The fragment plus index 0 identify this button to the shared listener class; the charge
        // button uses index 1.
        view.setOnClickListener(new ViewClickListener(target, 0));
        target.txtBal = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtBal, source, "field 'txtBal'"), R.id.txtBal, "field 'txtBal'", TextView.class);

        target.et_money = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
        view = ViewFinder.findRequiredView(R.id.btn_charge, source, "field 'btn_charge' and method 'onClick'");
        target.btn_charge = (TextView) ViewFinder.castView(view, R.id.btn_charge, "field 'btn_charge'", TextView.class);
        btnChargeView = view;
        view.setOnClickListener(new ViewClickListener(target, 1));
        target.tv_pay_content_five = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tv_pay_content_five'"), R.id.tv_pay_content_five, "field 'tv_pay_content_five'", TextView.class);
        target.tv_pay_content_four = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_four, source, "field 'tv_pay_content_four'"), R.id.tv_pay_content_four, "field 'tv_pay_content_four'", TextView.class);

        target.layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second call throw
        // IllegalStateException instead of nulling the fields again.
        VIPPayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnBalance = null;
        target.txtBal = null;
        target.et_money = null;
        target.btn_charge = null;
        target.tv_pay_content_five = null;
        target.tv_pay_content_four = null;
        target.layout = null;

        // The listeners were created with the fragment, so detaching them drops the views'
        // references to it.
        btnBalanceView.setOnClickListener(null);
        btnBalanceView = null;
        btnChargeView.setOnClickListener(null);
        btnChargeView = null;

    }
}
