/*
 * Looks up five views of RoomMainActivity by id and assigns them to the activity's fields, casting
 * each to its declared type. The five are a DrawerLayout, a RecyclerView, a LinearLayout, a
 * TabLayoutScroll and a ViewPager2. No click listeners are attached, so the binding holds nothing
 * besides the target. unbind clears all five fields and the target, and throws
 * IllegalStateException if called again.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.cy.tablayoutniubility.TabLayoutScroll;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

public class RoomMainActivity_ViewBinding implements Unbinder {
  public RoomMainActivity target;

  public RoomMainActivity_ViewBinding(RoomMainActivity target, View source) {
    this.target = target;

    target.roomDrawalLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.roomDrawalLayout, source, "field 'roomDrawalLayout'"), R.id.roomDrawalLayout, "field 'roomDrawalLayout'", DrawerLayout.class);
    target.mRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.mRecycler, source, "field 'mRecycler'"), R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.ll_room = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_room, source, "field 'll_room'"), R.id.ll_room, "field 'll_room'", LinearLayout.class);
    target.tablayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tablayout, source, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'", TabLayoutScroll.class);
    target.view_pager2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.view_pager2, source, "field 'view_pager2'"), R.id.view_pager2, "field 'view_pager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    RoomMainActivity target = this.target;
    // A null target means unbind already ran; this check is the only guard against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops referencing its views once unbinding is done.
    target.roomDrawalLayout = null;
    target.mRecycler = null;
    target.ll_room = null;
    target.tablayout = null;
    target.view_pager2 = null;
  }
}
