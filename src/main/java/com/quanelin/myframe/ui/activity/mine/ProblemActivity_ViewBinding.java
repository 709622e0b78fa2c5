/*
 * Fills ProblemActivity's six view fields from a source view, and wires only the back view to a
 * click listener. Each id is looked up as required through ViewFinder and cast to its field's
 * type. unbind clears every field, removes the listener, and throws if the bindings were already
 * cleared.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class ProblemActivity_ViewBinding implements Unbinder {
    public ProblemActivity target;

    /**
     * This is the only view given a listener, so unbind keeps it in order to remove that listener.
     */
    public View backView;

    public ProblemActivity_ViewBinding(final ProblemActivity target, View source) {
        this.target = target;

        View view;
        // The back view is looked up once and used for both the field and the listener.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Back taps go to ActivityClickListener, which is given this binding, the activity and the
        // value 13.
        view.setOnClickListener(new ActivityClickListener(this, target, 13));
        target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"),
                R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"),
                R.id.head_right, "field 'headRight'", TextView.class);
        target.rightImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"),
                R.id.right_image, "field 'rightImage'", ImageView.class);
        target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"),
                R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The refresh layout is bound last, together with the other views that initData uses.
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source,
                "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        ProblemActivity target = this.target;
        // A repeated unbind throws here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.headRight = null;
        target.rightImage = null;
        target.recycler = null;
        target.smartRefresh = null;

        // Removing the listener drops the references that the listener holds.
        backView.setOnClickListener(null);
        backView = null;
    }
}
