/*
 * Binds a MessageInsideFragment's recycler view and later releases it. The constructor finds
 * recycler_inside in the given root view, casts it to RecyclerView and stores it in the fragment's
 * field. unbind clears both that field and target, so it may run only once; a second call throws
 * because target is already null.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewFinder;

import butterknife.Unbinder;

import xazqcu.vlehgz.ioxfay.R;

public class MessageInsideFragment_ViewBinding implements Unbinder {
    public MessageInsideFragment target;
    
    public MessageInsideFragment_ViewBinding(MessageInsideFragment fragment, View view) {
        this.target = fragment;
        fragment.recyclerInside = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_inside, view, "field 'recyclerInside'"), R.id.recycler_inside, "field 'recyclerInside'", RecyclerView.class);
    }
    
    @Override
    public final void unbind() {
        MessageInsideFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.recyclerInside = null;
        }
    }
}
