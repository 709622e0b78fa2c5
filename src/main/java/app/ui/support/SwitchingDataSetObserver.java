package app.ui.support;

import android.database.DataSetObserver;
import android.widget.Adapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.sd.lib.viewpager.FGridViewPager;

import app.adapter.ObservableAdapter;
import app.indicator.IndicatorLayout;
import app.marker5.ResultMarker;
import app.navigator.Navigator;
import binder.PagerBinder;

/**
 * One observer class for several kinds of target. The type decides how target is cast, so a type
 * paired with the wrong target throws ClassCastException on the first notification.
 */
public final class SwitchingDataSetObserver extends DataSetObserver {
    /**
     * Types: 0 ListPopupWindow, 1 ObservableAdapter, 2 ViewPager, 3 XTabLayout, 4 TabLayout, 5
     * IndicatorLayout, 6 Navigator. onChanged treats any other value as an FGridViewPager.
     */
    public int type;

    public final Object target;

    public SwitchingDataSetObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public SwitchingDataSetObserver(XTabLayout tabLayout) {
        this(3, tabLayout);
    }

    @Override
    public final void onChanged() {
        switch (type) {
            case 0: {
                ListPopupWindow dialogHandler = (ListPopupWindow) target;
                // Re-shows only a popup already on screen, so a data change never opens a hidden
                // one.
                if (dialogHandler.isShowing()) {
                    dialogHandler.show();
                }
                break;
            }
            case 1:
                ObservableAdapter parent = (ObservableAdapter) target;
                // The flag is set before notifying, so listeners see the valid state.
                parent.dataValid = true;
                parent.notifyDataSetChanged();
                break;
            case 2:
                // ViewPager keeps dataSetChanged package-private and runs it from its own adapter
                // observer; through public API the pager is only laid out again.
                ((ViewPager) target).requestLayout();
                break;
            case 3: {
                XTabLayout xTabLayout = (XTabLayout) target;
                xTabLayout.populateFromPagerAdapter();
                break;
            }
            case 4:
                // TabLayout keeps populateFromPagerAdapter private and rebuilds its tabs from its own
                // pager observer; through public API the tab strip is only laid out again.
                ((TabLayout) target).requestLayout();
                break;
            case 5: {
                super.onChanged();
                IndicatorLayout indicator = (IndicatorLayout) target;
                ResultMarker marker = indicator.eventPublisher;
                // Nothing is selected until a marker is set, and the marker is cast to
                // PagerBinder.
                if (marker != null) {
                    indicator.selectIndex(((PagerBinder) marker).pager.getCurrentItem());
                }
                break;
            }
            case 6: {
                super.onChanged();
                Navigator navigator = (Navigator) target;
                navigator.refresh();
                break;
            }
            default: {
                super.onChanged();
                FGridViewPager pager = (FGridViewPager) target;
                Adapter adapter = pager.getGridAdapter();
                // With no adapter the count is 0.
                pager.getPageInfo().itemCount = adapter == null ? 0 : adapter.getCount();
                pager.notifyGridDataChanged();
                break;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        switch (type) {
            case 0:
                ((ListPopupWindow) target).dismiss();
                break;
            case 1:
                ObservableAdapter parent = (ObservableAdapter) target;
                parent.dataValid = false;
                parent.notifyDataSetInvalidated();
                break;
            case 2:
                // ViewPager keeps dataSetChanged package-private and runs it from its own adapter
                // observer; through public API the pager is only laid out again.
                ((ViewPager) target).requestLayout();
                break;
            case 3: {
                XTabLayout xTabLayout = (XTabLayout) target;
                xTabLayout.populateFromPagerAdapter();
                break;
            }
            case 4:
                // TabLayout keeps populateFromPagerAdapter private and rebuilds its tabs from its own
                // pager observer; through public API the tab strip is only laid out again.
                ((TabLayout) target).requestLayout();
                break;
            // Type 7 and every unlisted type only run the base behaviour; only types 0 to 4 react
            // to invalidation.
            case 7:
                super.onInvalidated();
                break;
            default:
                super.onInvalidated();
                break;
        }
    }

}
