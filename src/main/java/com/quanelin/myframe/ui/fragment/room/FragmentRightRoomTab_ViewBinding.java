/*
 * Binds FragmentRightRoomTab's XRecyclerView and room tab container to their layout views by id,
 * casting each to its field type; unbind nulls both fields and may run only once.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.cxz.xrecyclerview.XRecyclerView;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class FragmentRightRoomTab_ViewBinding implements Unbinder {
    public FragmentRightRoomTab target;

    public FragmentRightRoomTab_ViewBinding(FragmentRightRoomTab target, View source) {
        this.target = target;

        target.xRecyclerView = (XRecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.xRecyclerView, source, "field 'xRecyclerView'"), R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);

        target.roomTab = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.room_tab, source, "field 'roomTab'"), R.id.room_tab, "field 'roomTab'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentRightRoomTab target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeat call hit the exception above.
        this.target = null;

        target.xRecyclerView = null;
        // After this, the fragment's callbacks see a null xRecyclerView and return early.
        target.roomTab = null;

    }
}
