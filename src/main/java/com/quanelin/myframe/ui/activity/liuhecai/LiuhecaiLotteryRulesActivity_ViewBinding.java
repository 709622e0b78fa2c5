/*
 * Binds the header and rules text views of a LiuhecaiLotteryRulesActivity from a source view, and
 * clears them again on unbind.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.TextView;

import app.click.ViewFinder;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import xazqcu.vlehgz.ioxfay.R;

public class LiuhecaiLotteryRulesActivity_ViewBinding implements Unbinder {
    public LiuhecaiLotteryRulesActivity target;

    public LiuhecaiLotteryRulesActivity_ViewBinding(LiuhecaiLotteryRulesActivity target,
                                                    View source) {
        this.target = target;

        // Each view is looked up by id in source and cast to the field's type, and the quoted text
        // names the field being bound.
        target.header = ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.tvRules = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvRules, source, "field 'tvRules'"), R.id.tvRules, "field 'tvRules'", TextView.class);
    }

    @Override
    public final void unbind() {
        LiuhecaiLotteryRulesActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes this binding usable for a single unbind only.
        this.target = null;

        target.header = null;
        target.tvRules = null;

    }
}
