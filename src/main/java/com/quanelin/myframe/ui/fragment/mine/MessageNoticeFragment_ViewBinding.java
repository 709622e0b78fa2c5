/*
 * Binds a MessageNoticeFragment's recycler view and later releases it. The constructor finds
 * recycler_notice in the root view, casts it to RecyclerView and stores it in the fragment. unbind
 * nulls that field and target, and throws if called again after the first clear.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewFinder;

import butterknife.Unbinder;

import xazqcu.vlehgz.ioxfay.R;

public class MessageNoticeFragment_ViewBinding implements Unbinder {
    public MessageNoticeFragment target;
    
    public MessageNoticeFragment_ViewBinding(MessageNoticeFragment fragment, View view) {
        this.target = fragment;
        fragment.recyclerNotice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler_notice, view, "field 'recyclerNotice'"), R.id.recycler_notice, "field 'recyclerNotice'", RecyclerView.class);
    }
    
    @Override
    public final void unbind() {
        MessageNoticeFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.recyclerNotice = null;
        }
    }
}
