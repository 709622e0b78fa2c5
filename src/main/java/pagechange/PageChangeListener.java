/*
 * A ViewPager listener that reacts only to page selection, broadcasting a refresh key through the
 * application's netManager; its scroll callbacks do nothing.
 */
package pagechange;

import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;

/**
 * Page listener of the home tabs. When the draw-results page (index 1) is selected, the
 * application's netManager is told "lottery_refresh", which RunLotteryFragment observes to reload
 * the latest results.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final HomeFragment fragment;

    public PageChangeListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every other page, index 0 included, triggers nothing. MyApplication.instance must
        // already be set, and observers must match the literal key exactly.
        if (position == 1) {
            MyApplication.instance.netManager.notifyObservers("lottery_refresh");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
