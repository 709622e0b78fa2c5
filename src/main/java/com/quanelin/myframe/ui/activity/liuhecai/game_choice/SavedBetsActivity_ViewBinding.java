/*
 * Copies views from an inflated root into the saved-bets screen's fields by resource id, and later
 * clears them. ViewFinder looks up each field in source with a label naming it and casts it to the
 * declared widget type. The constructor has to run before the activity touches these fields, and
 * unbind may run only once.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

public class SavedBetsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value means the bindings are cleared.
     */
    public SavedBetsActivity target;

    public SavedBetsActivity_ViewBinding(SavedBetsActivity target, View source) {
        this.target = target;

        // Every field here is cast to a concrete widget type, so each id in the layout must map to
        // a view of that class.
        target.parent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.parent, source, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.recyclerView, source, "field 'recyclerView'"), xazqcu.vlehgz.ioxfay.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The header is cast to the custom LiuhecaiHeader widget.
        target.header = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.header, source, "field 'header'"), xazqcu.vlehgz.ioxfay.R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.btnAddNumber = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.btnAddNumber, source, "field 'btnAddNumber'"), xazqcu.vlehgz.ioxfay.R.id.btnAddNumber, "field 'btnAddNumber'", TextView.class);
        target.btnClearBets = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.btnClearBets, source, "field 'btnClearBets'"), xazqcu.vlehgz.ioxfay.R.id.btnClearBets, "field 'btnClearBets'", TextView.class);
        target.tvIssueNumber = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.tvIssueNumber, source, "field 'tvIssueNumber'"), xazqcu.vlehgz.ioxfay.R.id.tvIssueNumber, "field 'tvIssueNumber'", TextView.class);
        target.tvRemainingTime = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.tvRemainingTime, source, "field 'tvRemainingTime'"), xazqcu.vlehgz.ioxfay.R.id.tvRemainingTime, "field 'tvRemainingTime'", TextView.class);
        target.tvBetAmount = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.tvBetAmount, source, "field 'tvBetAmount'"), xazqcu.vlehgz.ioxfay.R.id.tvBetAmount, "field 'tvBetAmount'", TextView.class);
        target.tvAccountBalance = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.tvAccountBalance, source, "field 'tvAccountBalance'"), xazqcu.vlehgz.ioxfay.R.id.tvAccountBalance, "field 'tvAccountBalance'", TextView.class);
        target.btnSubmitBets = ViewFinder.castView(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.btnSubmitBets, source, "field 'btnSubmitBets'"), xazqcu.vlehgz.ioxfay.R.id.btnSubmitBets, "field 'btnSubmitBets'", TextView.class);
    }

    @Override
    public void unbind() {
        SavedBetsActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so a repeated call is caught by the check above.
        this.target = null;

        // Each bound field is set back to null, releasing the views the activity was holding.
        target.parent = null;
        target.recyclerView = null;
        target.header = null;
        target.btnAddNumber = null;
        target.btnClearBets = null;
        target.tvIssueNumber = null;
        target.tvRemainingTime = null;
        target.tvBetAmount = null;
        target.tvAccountBalance = null;
        target.btnSubmitBets = null;
    }
}
