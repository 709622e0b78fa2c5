/*
 * Connects BettingGameFragment's view fields to the inflated layout and routes taps on the two
 * selector rows to click listeners; unbind undoes all of it. The constructor fails if a required
 * view is missing or has the wrong type, and unbind may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;

import app.listener2.BettingGameClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class BettingGameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public BettingGameFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  public View layoutSelectTimeView;

  public View layoutSelectGameView;

  public BettingGameFragment_ViewBinding(BettingGameFragment target, View source) {
    this.target = target;

    target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGame = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_game, source, "field 'tvGame'"), R.id.tv_game, "field 'tvGame'", TextView.class);
    target.recycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    View view;
    view = ViewFinder.findRequiredView(R.id.layout_select_time, source, "field 'layoutSelectTime' and method 'onClick'");
    target.layoutSelectTime = ViewFinder.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
    layoutSelectTimeView = view;
    // The listener is created with code 0 for the time row and with code 1 for the game row.
    view.setOnClickListener(new BettingGameClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.layout_select_game, source, "field 'layoutSelectGame' and method 'onClick'");
    target.layoutSelectGame = ViewFinder.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
    layoutSelectGameView = view;
    view.setOnClickListener(new BettingGameClickListener(target, 1));
    target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    BettingGameFragment target = this.target;
    // A second call throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvGame = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.layoutSelectTime = null;
    target.layoutSelectGame = null;
    target.layout = null;

    // Listeners are removed so these views no longer hold a listener that refers to the fragment.
    layoutSelectTimeView.setOnClickListener(null);
    layoutSelectTimeView = null;
    layoutSelectGameView.setOnClickListener(null);
    layoutSelectGameView = null;
  }
}
