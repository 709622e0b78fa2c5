/*
 * Builds the room ranking panel: a pager of three ranking pages bound to a scrollable tab bar. The
 * constructor finds the views, hooks the ranking label to a MessageListResponse with code 18,
 * turns off swiping so pages change only through the tabs, creates the page adapter and binds the
 * tab bar to the pager. The same three titles go into both the page adapter and the tab adapter so
 * tab i labels page i. Like GuardView, each touch clears the room pager's scrollable flag.
 */
package app.room.view;

import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.room.callback.RoomTabAdapter;
import app.ui.support.MessageListResponse;
import app.util2.ErrorUtils;
import tabs.TabLayoutBinder;
import tabs.TabTitleAdapter;
import base.ActivityHolder;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;

import xazqcu.vlehgz.ioxfay.R;

public final class RankingView extends ActivityHolder {
    public RoomTabAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public TabLayoutScroll tabLayout;
    public TabTitleAdapter tabAdapter;
    public final ArrayList pageItems = new ArrayList();
    public PopupWindow popupWindow = null;
    public int currentTab = 0;
    public final ArrayList pageTitleList = new ArrayList();
    public TextView rankingTabView;

    @Override
    public int getLayoutId() {
        return R.layout.view_room_ranking;
    }

    public RankingView(@NonNull RoomMainActivity activity) {
        super(activity);
        ErrorUtils.applyConfiguration(getContext(), getContext().getResources().getConfiguration());
        viewPager = findViewById(R.id.view_pager2);
        tabLayout = findViewById(R.id.tablayout);
        rankingTabView = findViewById(R.id.tv_paihang);
        rankingTabView.setOnClickListener(new MessageListResponse(18, this));
        viewPager.setUserInputEnabled(false);
        pagerAdapter = new RoomTabAdapter(this, (FragmentActivity) getActivity(), 1);
        // The binder returns the title adapter that draws the tab labels; it is filled after
        // binding.
        tabAdapter = new TabLayoutBinder(tabLayout, viewPager)
                .bind((RoomTabAdapter) pagerAdapter);
        ArrayList tabLis = new ArrayList();
        tabLis.add("主播榜");
        tabLis.add("土豪榜");
        tabLis.add("盈利榜");
        RoomTabAdapter roomTabAdapter = pagerAdapter;
        ArrayList list = roomTabAdapter.titles;
        list.addAll(tabLis);
        // The insert start is the size after adding minus the count added: from an empty list that
        // is 3 - 3 = 0, so positions 0 to 2 are announced.
        roomTabAdapter.notifyItemRangeInserted(roomTabAdapter.titles.size() - tabLis.size(), tabLis.size());
        TabTitleAdapter tabTitleAdapter = tabAdapter;
        // Must get the same titles in the same order as the page adapter, or the labels and pages
        // fall out of step.
        tabTitleAdapter.titles.addAll(tabLis);
        tabTitleAdapter.notifyItemRangeInserted(tabTitleAdapter.titles.size() - tabLis.size(), tabLis.size());

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same as GuardView: the flag is cleared before the event reaches the pager and tabs.
        RoomMainActivity.viewPagerLayoutManager.scrollable = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
