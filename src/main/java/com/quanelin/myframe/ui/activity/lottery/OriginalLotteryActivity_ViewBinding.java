/*
 * Binds the views of the original lottery screen to the fields of OriginalLotteryActivity, and
 * undoes that binding, in the Butterknife Unbinder style. The constructor looks up each view in
 * the source view by id through ViewFinder, casts it to the field's type and stores it on the
 * target. back and head_right also get click listeners. unbind clears every field and listener and
 * can run only once per binding.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.lottery.listener.LotteryClickListener;
import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class OriginalLotteryActivity_ViewBinding implements Unbinder {
    public OriginalLotteryActivity target;
    /**
     * backView and headRightView keep the clickable views apart from the target's fields, so
     * unbind can still remove their listeners after those fields are nulled.
     */
    public View backView;
    public View headRightView;

    public OriginalLotteryActivity_ViewBinding(OriginalLotteryActivity target, View source) {
        this.target = target;
        View view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        // The same listener class serves both clickable views, told apart by the code 0 or 1.
        view.setOnClickListener(new LotteryClickListener(target, 0));
        target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        // viewDot is stored as a plain View, so no cast is needed.
        target.viewDot = ViewFinder.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
        View view2 = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
        target.headRight = (TextView) ViewFinder.castView(view2, R.id.head_right, "field 'headRight'", TextView.class);
        this.headRightView = view2;
        view2.setOnClickListener(new LotteryClickListener(target, 1));
        target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
        target.lotteryRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lottery_recycler, source, "field 'lotteryRecycler'"), R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
        target.container = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.container, source, "field 'container'"), xazqcu.vlehgz.ioxfay.R.id.container, "field 'container'", LinearLayout.class);
        target.bqqs = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bqqs, source, "field 'bqqs'"), R.id.bqqs, "field 'bqqs'", TextView.class);
        target.radioGroup = (RadioGroup) ViewFinder.castView(ViewFinder.findRequiredView(R.id.radio_group, source, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.lottery_time = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lottery_time, source, "field 'lottery_time'"), R.id.lottery_time, "field 'lottery_time'", TextView.class);
    }

    @Override
    public final void unbind() {
        OriginalLotteryActivity target = this.target;
        // A second call finds target null and throws, so each binding unbinds only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.back = null;
        target.headTitle = null;
        target.viewDot = null;
        target.headRight = null;
        target.rightImage = null;
        target.lotteryRecycler = null;
        target.container = null;
        target.bqqs = null;
        target.radioGroup = null;
        target.lottery_time = null;
        // Removing the listeners drops the views' references to listeners that hold the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.headRightView.setOnClickListener(null);
        this.headRightView = null;
    }
}
