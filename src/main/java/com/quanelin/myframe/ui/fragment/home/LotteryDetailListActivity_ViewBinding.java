/*
 * Finds the four views of LotteryDetailListActivity in a source view, casts them and stores them
 * in the activity's fields. It also routes clicks on the back view to the activity through
 * ActivityClickListener, and unbind undoes all of it. Every lookup goes through
 * ViewFinder.findRequiredView and castView, and each passes a label naming the field, plus the
 * click method for the back view.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class LotteryDetailListActivity_ViewBinding implements Unbinder {
    public LotteryDetailListActivity target;

    public View backView;

    public LotteryDetailListActivity_ViewBinding(final LotteryDetailListActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        // Kept so that unbind can remove the click listener after the target's back field has been
        // cleared.
        backView = view;
        view.setOnClickListener(new ActivityClickListener(this,target,27));

        view = ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'");
        target.headTitle = ViewFinder.castView(view, R.id.head_title, "field 'headTitle'", TextView.class);

        view = ViewFinder.findRequiredView(R.id.recycler_lottery_detail, source, "field 'recyclerLotteryDetail'");
        target.recyclerLotteryDetail = ViewFinder.castView(view, R.id.recycler_lottery_detail, "field 'recyclerLotteryDetail'", RecyclerView.class);

        view = ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'");
        target.smartRefresh = ViewFinder.castView(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call sets target to null.
     * Unlike the other bindings, this one also detaches the back view's click listener.
     */
    @Override
    public void unbind() {
        LotteryDetailListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.recyclerLotteryDetail = null;
        target.smartRefresh = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
