/*
 * Binds the view fields of BuyCoinActivity from a source view and wires its five clickable views
 * to BuyCoinClickListener, each with its own index. The constructor looks up every id with
 * findRequiredView and casts it to the field's type with castView. unbind nulls every activity
 * field and removes the listeners. It can run only once, because it clears target on the first
 * call and throws if target is already null.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import app.coin.BuyCoinClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class BuyCoinActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds it null and throws IllegalStateException.
     */
    public BuyCoinActivity target;

    /**
     * Kept only so unbind can remove the click listeners. Each one is the same view object stored
     * in the matching target field.
     */
    public View backView;
    public View confirmView;
    public View bankNameCopyView;
    public View accountNameCopyView;
    public View bankAccountCopyView;

    public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
        this.target = target;

        View view;
        // The string passed with each id names the field it is bound to, and the click method
        // where there is one.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Back gets index 0. confirm, bank_name_copy, account_name_copy and bank_account_copy get
        // 1 to 4 in that order. These indices must stay in step with how BuyCoinClickListener
        // dispatches them.
        view.setOnClickListener(new BuyCoinClickListener(
                target, 0));
        target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // view_dot is declared as a plain View, so it is looked up but not cast.
        target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
        target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        // Uses the fully qualified R class, which is the same R imported above.
        target.layout = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'", RelativeLayout.class);
        target.payStyleRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.pay_style_recycler, source, "field 'payStyleRecycler'"), R.id.pay_style_recycler, "field 'payStyleRecycler'", RecyclerView.class);
        // The local view is reused for each clickable id, so one reference is both cast into the
        // target field and kept for unbind.
        view = ViewFinder.findRequiredView(R.id.confirm, source, "field 'confirm' and method 'onClick'");
        target.confirm = (TextView) ViewFinder.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new BuyCoinClickListener(
                target, 1));
        target.bankName = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_name, source, "field 'bankName'"), R.id.bank_name, "field 'bankName'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.bank_name_copy, source, "field 'bankNameCopy' and method 'onClick'");
        target.bankNameCopy = (TextView) ViewFinder.castView(view, R.id.bank_name_copy, "field 'bankNameCopy'", TextView.class);
        bankNameCopyView = view;
        view.setOnClickListener(new BuyCoinClickListener(
                target, 2));
        target.accountName = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_name, source, "field 'accountName'"), R.id.account_name, "field 'accountName'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.account_name_copy, source, "field 'accountNameCopy' and method 'onClick'");
        target.accountNameCopy = (TextView) ViewFinder.castView(view, R.id.account_name_copy, "field 'accountNameCopy'", TextView.class);
        accountNameCopyView = view;
        view.setOnClickListener(new BuyCoinClickListener(
                target, 3));
        target.bankAccount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bank_account, source, "field 'bankAccount'"), R.id.bank_account, "field 'bankAccount'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.bank_account_copy, source, "field 'bankAccountCopy' and method 'onClick'");
        target.bankAccountCopy = (TextView) ViewFinder.castView(view, R.id.bank_account_copy, "field 'bankAccountCopy'", TextView.class);
        bankAccountCopyView = view;
        view.setOnClickListener(new BuyCoinClickListener(
                target, 4));
        target.tvPayContentFive = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_pay_content_five, source, "field 'tvPayContentFive'"), R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
        target.pay_layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.pay_layout, source, "field 'pay_layout'"), R.id.pay_layout, "field 'pay_layout'", LinearLayout.class);
        target.order = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.order, source, "field 'order'"), R.id.order, "field 'order'", TextView.class);
        target.money = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.money, source, "field 'money'"), R.id.money, "field 'money'", TextView.class);
        target.time = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.time, source, "field 'time'"), R.id.time, "field 'time'", TextView.class);
        target.time_layout = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.time_layout, source, "field 'time_layout'"), R.id.time_layout, "field 'time_layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        // Copied to a local before the field is nulled, so the rest of the method can still clear
        // the activity's fields.
        BuyCoinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty fields the constructor set, so the activity holds no references to its
        // views after unbind.
        target.back = null;
        target.headTitle = null;
        target.viewDot = null;
        target.headRight = null;
        target.rightImage = null;
        target.layout = null;
        target.payStyleRecycler = null;
        target.confirm = null;
        target.bankName = null;
        target.bankNameCopy = null;
        target.accountName = null;
        target.accountNameCopy = null;
        target.bankAccount = null;
        target.bankAccountCopy = null;
        target.tvPayContentFive = null;
        target.pay_layout = null;
        target.order = null;
        target.money = null;
        target.time = null;
        target.time_layout = null;

        // Listeners are removed as well because each BuyCoinClickListener was given the activity.
        // The stored views are then dropped.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        bankNameCopyView.setOnClickListener(null);
        bankNameCopyView = null;
        accountNameCopyView.setOnClickListener(null);
        accountNameCopyView = null;
        bankAccountCopyView.setOnClickListener(null);
        bankAccountCopyView = null;
    }
}
