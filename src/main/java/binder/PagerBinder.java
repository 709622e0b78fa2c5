/*
 * Keeps a ViewPager and its indicator in step. The binder holds the pager twice, strongly and
 * weakly, plus one PagerController; setViewPager registers the controller as page-change and
 * adapter-change listener, and refresh sizes the indicator and replays the current page through
 * onPageSelected. An indicator must be assigned before refresh does anything.
 */
package binder;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

import app.indicator.IndicatorLayout;
import app.marker5.ResultMarker;

/**
 * Binds a ViewPager to a page indicator: on every page change the indicator selects the item of
 * the new page, and on adapter changes it rebuilds its items for the new page count.
 */
public class PagerBinder implements ResultMarker {

    /**
     * Weak handle to the same pager that the pager field holds strongly.
     */
    public final WeakReference<ViewPager> pagerRef;
    public final ViewPager pager;
    public final PagerController pagerController = new PagerController();
    /**
     * Read by the controller on every refresh and page change; while it is null, refresh returns
     * at once, so call refresh after setting it.
     */
    public IndicatorLayout indicator;

    public PagerBinder(ViewPager pager) {
        this.pager = pager;
        this.pagerRef = new WeakReference<>(pager);
    }

    /** Listens to one pager at a time and hands its changes to the bound indicator. */
    public final class PagerController extends ViewPager.SimpleOnPageChangeListener
            implements ViewPager.OnAdapterChangeListener {

        public ViewPager viewPager;
        /**
         * The page last marked selected, -1 before any; onPageSelected deselects this item before
         * selecting the new one.
         */
        public int selectedIndex = -1;

        public ViewPager getViewPager() {
            return viewPager;
        }

        /**
         * Reads the pager's current item rather than selectedIndex, and gives -1 without a pager.
         */
        public int getSelectedIndex() {
            return viewPager == null ? -1 : viewPager.getCurrentItem();
        }

        public void setViewPager(ViewPager newPager) {
            // Setting the same pager again returns early, so its listeners are never added twice.
            if (viewPager == newPager) {
                return;
            }
            // The old pager is detached first so it stops driving the indicator.
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(this);
                viewPager.removeOnAdapterChangeListener(this);
            }
            viewPager = newPager;
            if (newPager != null) {
                newPager.addOnPageChangeListener(this);
                newPager.addOnAdapterChangeListener(this);
                // Brings the indicator up to the new pager's page count and position at once.
                refresh();
            }
        }

        public void refresh() {
            if (indicator == null || viewPager == null) {
                return;
            }
            androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
            // Passes the page count, or 0 without an adapter, to selectIndex.
            indicator.selectIndex(adapter == null ? 0 : adapter.getCount());
            onPageSelected(viewPager.getCurrentItem());
        }

        @Override
        public void onPageSelected(int position) {
            // Only a LinearIndicatorGroup gets its items toggled; for any other indicator only
            // selectedIndex moves. Example: going from page 0 to page 2 deselects item 0, selects
            // item 2 and stores 2.
            if (indicator instanceof com.sd.lib.indicator.group.impl.LinearIndicatorGroup) {
                com.sd.lib.indicator.group.impl.LinearIndicatorGroup group =
                        (com.sd.lib.indicator.group.impl.LinearIndicatorGroup) indicator;
                app.indicator.item.IndicatorItem old = group.getItemViewAt(selectedIndex);
                if (old != null) {
                    old.setItemSelected(false);
                }
                app.indicator.item.IndicatorItem item = group.getItemViewAt(position);
                if (item != null) {
                    item.setItemSelected(true);
                }
            }
            selectedIndex = position;
        }

        @Override
        public void onAdapterChanged(ViewPager viewPager, androidx.viewpager.widget.PagerAdapter oldAdapter,
                                     androidx.viewpager.widget.PagerAdapter newAdapter) {
            // A new or removed adapter can change the page count, so the indicator is refreshed.
            refresh();
        }
    }
}
