// Stand-in for XTabLayout (com.androidkun.xtablayout), which the Maven registry does not serve.
// A tab strip on Material's TabLayout: setupWithViewPager and setTabMode are TabLayout's own;
// populateFromPagerAdapter() rebuilds the tabs from the ViewPager's adapter page titles.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A Material TabLayout subclass, unlike the library's XTabLayout, which is a separate
 * HorizontalScrollView subclass.
 */
public class XTabLayout extends TabLayout {
    private ViewPager viewPager;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        this.viewPager = viewPager;
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    /** Rebuilds the tabs from the page titles of the ViewPager's adapter and reselects its page. */
    public void populateFromPagerAdapter() {
        removeAllTabs();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)), false);
        }
        int current = viewPager.getCurrentItem();
        if (current >= 0 && current < getTabCount()) {
            selectTab(getTabAt(current));
        }
    }
}
