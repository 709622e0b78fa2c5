/*
 * Connects BindOkPayActivity's annotated fields to views found under source: back, headTitle,
 * bankName, bankChoose, bankAddress, bankText and bingCard. Only back and bing_card get click
 * listeners, each a BindOkPayClickListener built with the activity and index 0 or 1. Those two
 * views are held here so unbind can remove their listeners. unbind empties the activity's seven
 * fields and this object's references, and it throws if called again.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import withdrawal.BindOkPayClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class BindOkPayActivity_ViewBinding implements Unbinder {
    public BindOkPayActivity target;

    public View backView;

    public View bingCardView;

    public BindOkPayActivity_ViewBinding(BindOkPayActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, which is why the message
        // mentions 'onClick'.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Index 0 is for back; the bing_card listener below uses 1, the only difference between
        // the two.
        view.setOnClickListener(new BindOkPayClickListener(target, 0));
        // Views without a click handler are looked up and cast in one nested call and are not kept
        // in this object.
        target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.bankName = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", EditText.class);
        target.bankChoose = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_choose, source, "field 'bankChoose'"), R.id.bank_choose, "field 'bankChoose'", TextView.class);
        target.bankAddress = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
        target.bankText = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bank_text, source, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
        target.bingCard = ViewFinder.findRequiredViewAsType(view, R.id.bing_card, "field 'bingCard'", TextView.class);
        bingCardView = view;
        view.setOnClickListener(new BindOkPayClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        BindOkPayActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run, and going on would
        // hit the null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.bankName = null;
        target.bankChoose = null;
        target.bankAddress = null;
        target.bankText = null;
        target.bingCard = null;

        // The listeners are removed through the view references held here, after the activity's
        // fields have been nulled.
        backView.setOnClickListener(null);
        backView = null;
        bingCardView.setOnClickListener(null);
        bingCardView = null;
    }
}
