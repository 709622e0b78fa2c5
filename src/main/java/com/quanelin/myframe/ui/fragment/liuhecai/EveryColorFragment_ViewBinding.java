/*
 * Binds the RadioGroup, the FrameLayout that holds the child pages and the two radio buttons of
 * EveryColorFragment from the source view. unbind clears the four fields and the stored target. No
 * listeners are set here, because the fragment attaches the group's listener itself in initView.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class EveryColorFragment_ViewBinding implements Unbinder {
    public EveryColorFragment target;

    public EveryColorFragment_ViewBinding(EveryColorFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(R.id.rg_main, source, "field 'rgMain'");
        target.rgMain = ViewFinder.castView(view, R.id.rg_main, "field 'rgMain'", RadioGroup.class);

        view = ViewFinder.findRequiredView(R.id.frameLayout, source, "field 'frameLayout'");
        target.frameLayout = ViewFinder.castView(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);

        view = ViewFinder.findRequiredView(R.id.rb_1, source, "field 'rb1'");
        target.rb1 = ViewFinder.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);

        view = ViewFinder.findRequiredView(R.id.rb_2, source, "field 'rb2'");
        target.rb2 = ViewFinder.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
    }

    /**
     * Calling unbind again throws IllegalStateException, since target is already null after the
     * first call.
     */
    @Override
    public void unbind() {
        EveryColorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rgMain = null;
        target.frameLayout = null;
        target.rb1 = null;
        target.rb2 = null;
    }
}
