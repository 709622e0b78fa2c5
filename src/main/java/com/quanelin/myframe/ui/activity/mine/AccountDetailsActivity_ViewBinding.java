/*
 * Connects AccountDetailsActivity to its layout and removes that connection again. The constructor
 * looks up each required view by id in the source view, casts it to the field's type and stores it
 * on the target. The back button, the time selector and the game selector each get an
 * AccountDetailsClickListener with index 0, 1 or 2. Those three views are also kept in fields so
 * unbind can detach their listeners. unbind nulls every field it set, and it can run only once.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.click.ViewFinder;
import app.ui.handlers.AccountDetailsClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  public AccountDetailsActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the two fields
   * below.
   */
  public View backView;

  public View layoutSelectTimeView;

  public View layoutSelectGameView;

  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target, View source) {
    this.target = target;

    // Each plain field follows the same two-step pattern: find the view by id, then cast it to the
    // declared widget type.
    target.tvTime = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGame = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_game, source, "field 'tvGame'"), R.id.tv_game, "field 'tvGame'", TextView.class);
    target.recycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The local view is reused for each of the three clickable views. Each one gets the same
    // listener class, told apart by the index passed with the target.
    View view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = (ImageView) ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new AccountDetailsClickListener(target, 0));
    target.headTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.smartRefresh = (SmartRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.headRight = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    view = ViewFinder.findRequiredView(R.id.layout_select_time, source, "field 'layoutSelectTime' and method 'onClick'");
    target.layoutSelectTime = (LinearLayout) ViewFinder.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
    layoutSelectTimeView = view;
    view.setOnClickListener(new AccountDetailsClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.layout_select_game, source, "field 'layoutSelectGame' and method 'onClick'");
    target.layoutSelectGame = (LinearLayout) ViewFinder.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
    layoutSelectGameView = view;
    view.setOnClickListener(new AccountDetailsClickListener(target, 2));
    target.layout11 = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout11, source, "field 'layout11'"), R.id.layout11, "field 'layout11'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AccountDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call takes the exception path above.
    this.target = null;

    target.tvTime = null;
    target.tvGame = null;
    target.recycler = null;
    target.back = null;
    target.headTitle = null;
    target.smartRefresh = null;
    target.headRight = null;
    target.rightImage = null;
    target.layoutSelectTime = null;
    target.layoutSelectGame = null;
    target.layout11 = null;

    // The listeners were built with the activity, so removing them drops the views' references to
    // it.
    backView.setOnClickListener(null);
    backView = null;
    layoutSelectTimeView.setOnClickListener(null);
    layoutSelectTimeView = null;
    layoutSelectGameView.setOnClickListener(null);
    layoutSelectGameView = null;
  }
}
