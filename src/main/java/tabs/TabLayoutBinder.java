/*
 * bind sets the pager adapter and attaches a TabLayoutMediator that inflates a custom view per tab
 * and stores its holder as the view's tag. It also adds a selection listener that redraws a tab
 * through the pager adapter's bindTabTitle. Tab texts come from a separate TabTitleAdapter, which
 * keeps the mediator so that its notify calls can rebuild the tabs. The pager adapter supplies
 * only the page count and the drawing.
 */
package tabs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import tab.TabPagerAdapter;
import tab.TabViewHolder;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Links a tab strip to a ViewPager2 of fragment pages. The tab texts come from the returned
 * TabTitleAdapter; each tab is drawn by the pager adapter's bindTabTitle.
 */
public final class TabLayoutBinder {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;

    public TabLayoutBinder(TabLayout tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public TabTitleAdapter bind(final TabPagerAdapter adapter) {
        // The title adapter is created first so that both the tab strategy and the listener read
        // titles from it. The mediator is stored on it just below.
        final TabTitleAdapter titles = new TabTitleAdapter();
        // This must come before attach, because TabLayoutMediator needs the pager's adapter when
        // it attaches.
        viewPager.setAdapter(adapter);
        titles.mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.item_room_tab, tabLayout, false);
                TabViewHolder holder = new TabViewHolder(view);
                view.setTag(holder);
                tab.setCustomView(view);
                // titleAt answers an empty string for positions beyond the titles list, so tabs
                // can be drawn before any titles are added.
                adapter.bindTabTitle(holder, titles.titleAt(position), position == viewPager.getCurrentItem());
            }
        });
        titles.mediator.attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                draw(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                draw(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            private void draw(TabLayout.Tab tab, boolean selected) {
                View view = tab.getCustomView();
                // titleAt already returns an empty string past the end of the list, so only the
                // tag is checked here.
                if (view != null && view.getTag() instanceof TabViewHolder) {
                    adapter.bindTabTitle((TabViewHolder) view.getTag(), titles.titleAt(tab.getPosition()), selected);
                }
            }
        });
        return titles;
    }
}
