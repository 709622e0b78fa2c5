/*
 * Copies views from an inflated root into the game-choice activity's fields by resource id, and
 * later clears them. For each field, ViewFinder looks up the view in source with a label naming
 * the field; where a type is given, the view is also cast to that type. The constructor must run
 * after the layout is inflated and before the fields are used. unbind may run only once, and it
 * drops the references again.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ViewFinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import xazqcu.vlehgz.ioxfay.R;

public class LotteryGameChoiceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as cleared.
     */
    public LotteryGameChoiceActivity target;

    public LotteryGameChoiceActivity_ViewBinding(LotteryGameChoiceActivity target, View source) {
        this.target = target;

        // mainDim, btnShowIssueRecord and collapseDrawingView are stored as plain View, with no
        // cast.
        target.mainDim = ViewFinder.findRequiredView(R.id.mainDim, source, "field 'mainDim'");
        // The header is cast to the custom LiuhecaiHeader widget, so the layout must use that
        // class under this id.
        target.header = ViewFinder.castView(ViewFinder.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
        target.rvGameChoices = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rvGameChoices, source, "field 'rvGameChoices'"), R.id.rvGameChoices, "field 'rvGameChoices'", RecyclerView.class);
        target.fragmentContainer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fragmentContainer, source, "field 'fragmentContainer'"), R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
        target.btnAdditionalNote = ViewFinder.castView(ViewFinder.findRequiredView(R.id.btnAdditionalNote, source, "field 'btnAdditionalNote'"), R.id.btnAdditionalNote, "field 'btnAdditionalNote'", TextView.class);
        target.edtSingleBet = ViewFinder.castView(ViewFinder.findRequiredView(R.id.edtSingleBet, source, "field 'edtSingleBet'"), R.id.edtSingleBet, "field 'edtSingleBet'", EditText.class);
        // The field name differs from the id it is bound to: btnClearBetAmount takes the view with
        // id tvClearBetAmount.
        target.btnClearBetAmount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvClearBetAmount, source, "field 'btnClearBetAmount'"), R.id.tvClearBetAmount, "field 'btnClearBetAmount'", TextView.class);
        target.issueTv = ViewFinder.castView(ViewFinder.findRequiredView(R.id.issueTv, source, "field 'issueTv'"), R.id.issueTv, "field 'issueTv'", TextView.class);
        target.txtCountDown = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txtCountDown, source, "field 'txtCountDown'"), R.id.txtCountDown, "field 'txtCountDown'", TextView.class);
        target.tvRecentDraw = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tvRecentDraw, source, "field 'tvRecentDraw'"), R.id.tvRecentDraw, "field 'tvRecentDraw'", TextView.class);
        target.chooseActionRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.chooseActionRecycler, source, "field 'chooseActionRecycler'"), R.id.chooseActionRecycler, "field 'chooseActionRecycler'", RecyclerView.class);
        target.itemLotteryContainer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.itemLotteryContainer, source, "field 'itemLotteryContainer'"), R.id.itemLotteryContainer, "field 'itemLotteryContainer'", RecyclerView.class);
        // The issue-record panel is a ConstraintLayout; LotteryActionListener toggles its
        // visibility between VISIBLE and GONE.
        target.dialogLiuhecaiIssueRecord = ViewFinder.castView(ViewFinder.findRequiredView(R.id.dialogLiuhecaiIssueRecord, source, "field 'dialogLiuhecaiIssueRecord'"), R.id.dialogLiuhecaiIssueRecord, "field 'dialogLiuhecaiIssueRecord'", ConstraintLayout.class);
        target.rvIssueRecord = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rvIssueRecord, source, "field 'rvIssueRecord'"), R.id.rvIssueRecord, "field 'rvIssueRecord'", RecyclerView.class);
        target.btnShowIssueRecord = ViewFinder.findRequiredView(R.id.btnShowIssueRecord, source, "field 'btnShowIssueRecord'");
        target.collapseDrawingView = ViewFinder.findRequiredView(R.id.collapseDrawingView, source, "field 'collapseDrawingView'");
    }

    @Override
    public void unbind() {
        LotteryGameChoiceActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call is detected by the check
        // above.
        this.target = null;

        // Each bound field is set back to null so the activity no longer holds its views after
        // unbinding.
        target.mainDim = null;
        target.header = null;
        target.rvGameChoices = null;
        target.fragmentContainer = null;
        target.btnAdditionalNote = null;
        target.edtSingleBet = null;
        target.btnClearBetAmount = null;
        target.issueTv = null;
        target.txtCountDown = null;
        target.tvRecentDraw = null;
        target.chooseActionRecycler = null;
        target.itemLotteryContainer = null;
        target.dialogLiuhecaiIssueRecord = null;
        target.rvIssueRecord = null;
        target.btnShowIssueRecord = null;
        target.collapseDrawingView = null;
    }
}
