/*
 * attach first sets the pager adapter. It then uses a TabLayoutMediator to give every page a tab
 * with an inflated custom view, storing each view's holder as its tag. Finally it registers a
 * selection listener. Drawing always goes through the adapter's bindTabTitle: once when a tab is
 * made (marked selected if it is the current page), and again on every selection change via
 * redraw, which finds the holder through the tag.
 */
package tab;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Links a tab strip to a ViewPager2 of a TabPagerAdapter: one tab per title, each drawn by the
 * adapter's bindTabTitle, redrawn when the selection changes.
 */
public final class TabMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public TabPagerAdapter attach(final TabPagerAdapter adapter) {
        // The adapter must be set first, because TabLayoutMediator requires the ViewPager2 to have
        // an adapter when it attaches, and it builds one tab per adapter item.
        viewPager.setAdapter(adapter);
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.item_room_tab, tabLayout, false);
                TabViewHolder holder = new TabViewHolder(view);
                // The holder is stored as the view's tag so redraw can find it later without
                // inflating again.
                view.setTag(holder);
                tab.setCustomView(view);
                adapter.bindTabTitle(holder, adapter.getTitle(position), position == viewPager.getCurrentItem());
            }
        }).attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                redraw(adapter, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                redraw(adapter, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The adapter is returned so the caller can fill titles. The mediator's default
        // auto-refresh rebuilds the tabs when the adapter reports data changes.
        return adapter;
    }

    static void redraw(TabPagerAdapter adapter, TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        // The tag check skips tabs whose custom view was not made here. The position check skips
        // tabs beyond the current title count, so getTitle never indexes past the list.
        if (view != null && view.getTag() instanceof TabViewHolder && tab.getPosition() < adapter.getItemCount()) {
            adapter.bindTabTitle((TabViewHolder) view.getTag(), adapter.getTitle(tab.getPosition()), selected);
        }
    }
}
