/*
 * Wires a TrendFragment to its layout. It finds each required view by id, casts it to its field
 * type and assigns it, and gives the two tab views a TrendClickListener tagged 0 for viewBet and 1
 * for viewWait. The raw tab views are also kept in this binding, so unbind can still reach them
 * after the fragment's fields are cleared. unbind may run at most once; it nulls the seven
 * fragment fields and then removes both click listeners.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.SumTotalCardView;
import com.quanelin.myframe.ui.widget.TotalCodeCardView;

import app.click.ViewFinder;

import app.listener3.TrendClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class TrendFragment_ViewBinding implements Unbinder {
  public TrendFragment target;

  /**
   * Held separately because unbind nulls target.viewBet before it detaches the listener.
   */
  public View viewBetView;

  public View viewWaitView;

  public TrendFragment_ViewBinding(final TrendFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.viewBet, source, "field 'viewBet' and method 'OnClick'");
    target.viewBet = ViewFinder.castView(view, R.id.viewBet, "field 'viewBet'", TextView.class);
    viewBetView = view;
    // The two listeners differ only by this index: 0 here, 1 for viewWait.
    view.setOnClickListener(new TrendClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.viewWait, source, "field 'viewWait' and method 'OnClick'");
    target.viewWait = ViewFinder.castView(view, R.id.viewWait, "field 'viewWait'", TextView.class);
    viewWaitView = view;
    view.setOnClickListener(new TrendClickListener(target, 1));
    target.parentLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.parentLayout, source, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", ConstraintLayout.class);
    target.totalCodeCard = ViewFinder.castView(ViewFinder.findRequiredView(R.id.totalCodeCard, source, "field 'totalCodeCard'"), R.id.totalCodeCard, "field 'totalCodeCard'", TotalCodeCardView.class);
    target.sumTotalrecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sumTotalrecyclerView, source, "field 'sumTotalrecyclerView'"), R.id.sumTotalrecyclerView, "field 'sumTotalrecyclerView'", RecyclerView.class);
    target.totalCoderecyclerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.totalCoderecyclerView, source, "field 'totalCoderecyclerView'"), R.id.totalCoderecyclerView, "field 'totalCoderecyclerView'", RecyclerView.class);
    target.sumTotalCard = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sumTotalCard, source, "field 'sumTotalCard'"), R.id.sumTotalCard, "field 'sumTotalCard'", SumTotalCardView.class);
  }

  @Override
  public final void unbind() {
    TrendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above before it reaches the
    // click views, which are already null by then.
    this.target = null;

    target.viewBet = null;
    target.viewWait = null;
    target.parentLayout = null;
    target.totalCodeCard = null;
    target.sumTotalrecyclerView = null;
    target.totalCoderecyclerView = null;
    target.sumTotalCard = null;

    // This detaches from these views the TrendClickListener instances, which were built with the
    // fragment.
    viewBetView.setOnClickListener(null);
    viewBetView = null;
    viewWaitView.setOnClickListener(null);
    viewWaitView = null;
  }
}
