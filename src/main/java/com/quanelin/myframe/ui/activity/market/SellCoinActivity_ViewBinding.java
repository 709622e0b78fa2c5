/*
 * The constructor finds each required id under source, casts it through ViewFinder and stores it
 * in the activity's field; back and sell_confirm also get a SellCoinClickListener built with their
 * number. The two clickable views are kept here so unbind can detach their listeners after nulling
 * the activity's fields. unbind works once, and a second call throws.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import app.coin.SellCoinClickListener;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Binds the views of SellCoinActivity by id and wires its two clickable ones (back 0, sell_confirm 1).
 */
public class SellCoinActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    public SellCoinActivity target;

    /**
     * Kept only so unbind can remove the listeners; cleared there too.
     */
    public View backView;
    public View sellConfirmView;

    public SellCoinActivity_ViewBinding(final SellCoinActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener, so they are the same view
        // instance.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Each listener is built with the activity and a number of its own; both clickable views
        // use the same listener class.
        view.setOnClickListener(new SellCoinClickListener(target, 0));
        target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // viewDot is stored as a plain View, so no cast is needed.
        target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
        target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        target.recycler_card = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_card, source, "field 'recycler_card'"), R.id.recycler_card, "field 'recycler_card'", RecyclerView.class);
        target.et_money = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
        target.tvPayContentFive = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tvPayContentFive'"), R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
        // sell_confirm follows the same steps as back: one lookup, a field, a kept reference and a
        // listener.
        view = ViewFinder.findRequiredView(R.id.sell_confirm, source, "field 'sellConfirm' and method 'onClick'");
        target.sellConfirm = (TextView) ViewFinder.castView(view, R.id.sell_confirm, "field 'sellConfirm'", TextView.class);
        sellConfirmView = view;
        view.setOnClickListener(new SellCoinClickListener(target, 1));
        target.most_money = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.most_money, source, "field 'most_money'"), R.id.most_money, "field 'most_money'", TextView.class);
        // R is written out in full here but names the same class as the import.
        target.layout = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        SellCoinActivity target = this.target;
        // A second unbind throws here, before anything is nulled twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity must not use these fields.
        target.back = null;
        target.headTitle = null;
        target.viewDot = null;
        target.headRight = null;
        target.rightImage = null;
        target.recycler_card = null;
        target.et_money = null;
        target.tvPayContentFive = null;
        target.sellConfirm = null;
        target.most_money = null;
        target.layout = null;

        // Detaches the listeners that were built with the activity, then drops the kept views.
        backView.setOnClickListener(null);
        backView = null;
        sellConfirmView.setOnClickListener(null);
        sellConfirmView = null;
    }
}
