/*
 * Binds LiveSerchActivity's grid, refresh layout, search box and reset icon from the inflated
 * layout. The reset icon and the cancel text each get their own click listener, and unbind nulls
 * the fields and detaches both listeners. The reset icon is both a field and a click target, so
 * the same view is stored twice: once on the activity and once in resetSearchView.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import app.ui.handlers.LiveSearchClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class LiveSerchActivity_ViewBinding implements Unbinder {
    public LiveSerchActivity target;

    public View resetSearchView;

    /**
     * The cancel text has no field on the activity, so this is the only reference unbind can use
     * to clear its listener.
     */
    public View cancelView;

    public LiveSerchActivity_ViewBinding(LiveSerchActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerFollow = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_follow, source, "field 'recyclerFollow'"), R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
        target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.etSerch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_serch, source, "field 'etSerch'"), R.id.et_serch, "field 'etSerch'", EditText.class);
        view = ViewFinder.findRequiredView(R.id.reset_search, source, "field 'resetSearch' and method 'onClick'");
        target.resetSearch = ViewFinder.castView(view, R.id.reset_search, "field 'resetSearch'", ImageView.class);
        resetSearchView = view;
        // Index 0 goes to the reset icon and 1 to the cancel text. Each listener holds the
        // activity, which is why both are removed in unbind.
        view.setOnClickListener(new LiveSearchClickListener(target, 0));
        view = ViewFinder.findRequiredView(R.id.tv_qx, source, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new LiveSearchClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        LiveSerchActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerFollow = null;
        target.smartRefresh = null;
        target.etSerch = null;
        target.resetSearch = null;

        // Listeners are cleared on the stored views, because the activity's fields are already
        // null by this point.
        resetSearchView.setOnClickListener(null);
        resetSearchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
