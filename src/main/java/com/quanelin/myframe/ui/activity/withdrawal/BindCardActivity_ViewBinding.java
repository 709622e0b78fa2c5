/*
 * Wires BindCardActivity to its layout. It fills nine view fields by id and attaches a
 * BindCardClickListener to back, bank_choose and bing_card, with indexes 0, 1 and 2. Those three
 * views are also kept here. unbind() clears the activity's fields, then removes the three
 * listeners and drops the kept views.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import withdrawal.BindCardClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class BindCardActivity_ViewBinding implements Unbinder {
    public BindCardActivity target;
    public View viewBack;
    public View viewBankChoose;
    public View viewBingCard;

    public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
        this.target = target;
        // The description passed to findRequiredView names the field and the onClick method.
        View backView = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = (ImageView) ViewFinder.castView(backView, R.id.back, "field 'back'", ImageView.class);
        this.viewBack = backView;
        // Index 0 goes to back. bank_choose gets 1 and bing_card gets 2 further down, so each
        // index matches one clickable view.
        backView.setOnClickListener(new BindCardClickListener(target, 0));
        target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // The realName field is bound to the view with id bank_name, and the description string
        // uses the field's name.
        target.realName = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'realName'"), R.id.bank_name, "field 'realName'", EditText.class);
        target.bankIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_icon, source, "field 'bankIcon'"), R.id.bank_icon, "field 'bankIcon'", ImageView.class);
        View bankChooseView = ViewFinder.findRequiredView(R.id.bank_choose, source, "field 'bankChoose' and method 'onClick'");
           target.bankChoose = (TextView) ViewFinder.castView(bankChooseView, R.id.bank_choose, "field 'bankChoose'", TextView.class);
        this.viewBankChoose = bankChooseView;
           // bank_choose is both the chooser trigger and the label that shows the picked bank
           // name.
           bankChooseView.setOnClickListener(new BindCardClickListener(target, 1));
        target.bankCard = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_card, source, "field 'bankCard'"), R.id.bank_card, "field 'bankCard'", EditText.class);
        target.bankAddress = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_address, source, "field 'bankAddress'"), R.id.bank_address, "field 'bankAddress'", EditText.class);
        View bingCardView = ViewFinder.findRequiredView(R.id.bing_card, source, "field 'bingCard' and method 'onClick'");
           target.bingCard = (TextView) ViewFinder.castView(bingCardView, R.id.bing_card, "field 'bingCard'", TextView.class);
        this.viewBingCard = bingCardView;
           bingCardView.setOnClickListener(new BindCardClickListener(target, 2));
           // bankText gets no listener, so unbind only nulls its field.
           target.bankText = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_text, source, "field 'bankText'"), R.id.bank_text, "field 'bankText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        BindCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind() throw at the null check.
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.realName = null;
        target.bankIcon = null;
        target.bankChoose = null;
        target.bankCard = null;
        target.bankAddress = null;
        target.bingCard = null;
        target.bankText = null;
        // Each of the three kept views has its listener removed before its reference is dropped,
        // so no listener is left holding the activity.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewBankChoose.setOnClickListener(null);
        this.viewBankChoose = null;
        this.viewBingCard.setOnClickListener(null);
        this.viewBingCard = null;
    }
}
