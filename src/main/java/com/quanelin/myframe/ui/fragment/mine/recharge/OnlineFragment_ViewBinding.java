/*
 * Binds the online recharge fragment's views from an inflated root and later releases them. The
 * constructor looks up each required view by id, casts it into the matching fragment field and
 * wires the charge button to a debounced click listener; unbind nulls those fields and detaches
 * the listener. The constructor must run before the fragment touches its views, and unbind may be
 * called only once.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import click.DebouncedClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class OnlineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    public OnlineFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view instance.
     */
    public View btnChargeView;

    public OnlineFragment_ViewBinding(final OnlineFragment onlineFragment, View view) {
        this.target = onlineFragment;
        // Each field takes a lookup by id in the root view and a cast to the widget class, with a
        // label naming the field for both calls.
        onlineFragment.recyclerQudao = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.recycler_qudao, view, (String) "field 'recyclerQudao'"), (int) R.id.recycler_qudao, (String) "field 'recyclerQudao'", RecyclerView.class);
        onlineFragment.layoutQudao = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.layout_qudao, view, (String) "field 'layoutQudao'"), (int) R.id.layout_qudao, (String) "field 'layoutQudao'", LinearLayout.class);
        onlineFragment.recyclerMoney = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.recycler_money, view, (String) "field 'recyclerMoney'"), (int) R.id.recycler_money, (String) "field 'recyclerMoney'", RecyclerView.class);
        onlineFragment.layoutChooseMoney = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.layout_choose_money, view, (String) "field 'layoutChooseMoney'"), (int) R.id.layout_choose_money, (String) "field 'layoutChooseMoney'", LinearLayout.class);
        // The button is looked up once and used for both the field and the listener, so its label
        // names both.
        View chargeView = ViewFinder.findRequiredView((int) R.id.btn_charge, view, (String) "field 'btnCharge' and method 'onClick'");
        onlineFragment.btnCharge = (TextView) ViewFinder.castView(chargeView, (int) R.id.btn_charge, (String) "field 'btnCharge'", TextView.class);
        this.btnChargeView = chargeView;
        // The listener holds the fragment, so unbind detaches it to drop that reference from the
        // button.
        chargeView.setOnClickListener(new DebouncedClickListener(this, onlineFragment, 1));
        onlineFragment.etMoney = (EditText) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.et_money, view, (String) "field 'etMoney'"), (int) R.id.et_money, (String) "field 'etMoney'", EditText.class);
        onlineFragment.tvLimite = (TextView) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.tv_limite, view, (String) "field 'tvLimite'"), (int) R.id.tv_limite, (String) "field 'tvLimite'", TextView.class);
        onlineFragment.tv_pay_content_three = (TextView) ViewFinder.castView(ViewFinder.findRequiredView((int) R.id.tv_pay_content_three, view, (String) "field 'tv_pay_content_three'"), (int) R.id.tv_pay_content_three, (String) "field 'tv_pay_content_three'", TextView.class);
    }

    @Override
    public final void unbind() {
        OnlineFragment onlineFragment = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (onlineFragment != null) {
            this.target = null;
            onlineFragment.recyclerQudao = null;
            onlineFragment.layoutQudao = null;
            onlineFragment.recyclerMoney = null;
            onlineFragment.layoutChooseMoney = null;
            onlineFragment.btnCharge = null;
            onlineFragment.etMoney = null;
            onlineFragment.tvLimite = null;
            onlineFragment.tv_pay_content_three = null;
            this.btnChargeView.setOnClickListener(null);
            this.btnChargeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
