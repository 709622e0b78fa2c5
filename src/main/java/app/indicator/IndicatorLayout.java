/*
 * Base LinearLayout for a pager indicator that keeps an adapter and a PagerBinder publisher in
 * step. It starts with an IndicatorCreator adapter, moves its data-set observer whenever the
 * adapter changes, and re-selects the publisher's current index after the swap. Swapping
 * publishers first clears the old pager's selected item and unlinks the old binder, then links the
 * new binder to this layout and its pager.
 */
package app.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.group.impl.LinearIndicatorGroup;

import adapter.PagerAdapter;
import binder.PagerBinder;
import app.indicator.item.IndicatorItem;
import app.marker5.ActionMarker;
import app.marker5.ResultMarker;
import app.ui.support.SwitchingDataSetObserver;
import track.IndicatorTrack;
import widget.IndicatorView;

public abstract class IndicatorLayout extends LinearLayout
        implements IndicatorContract, ActionMarker {

    public PagerAdapter adapter;
    public ResultMarker eventPublisher;
    public SelectChangeCallback selectChangeCallback;

    /**
     * One observer instance is moved between adapters, so unregistering it from the old adapter
     * stops that adapter's changes reaching this layout.
     */
    public final SwitchingDataSetObserver adapterObserver = new SwitchingDataSetObserver(5, this);

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before any publisher is set, so setAdapter only registers the observer and skips
        // reselection.
        this.setAdapter(new IndicatorCreator(this, 0));
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public ResultMarker getEventPublisher() {
        return eventPublisher;
    }

    @Override
    public IndicatorTrack getIndicatorTrack() {
        return null;
    }

    public abstract void selectIndex(int param);

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != adapter) {
            // Unregister before the field is overwritten; afterwards the old adapter is no longer
            // reachable to detach from.
            if (this.adapter != null) {
                this.adapter.observable.unregisterObserver(this.adapterObserver);
            }

            this.adapter = adapter;
            if (this.adapter != null) {
                this.adapter.observable.registerObserver(this.adapterObserver);
            }

            // The publisher must be a PagerBinder; its controller's selected index is pushed to
            // the subclass so the new adapter shows the same selection.
            if (this.eventPublisher != null) {
                int selectedIndex = ((PagerBinder) this.eventPublisher).pagerController.getSelectedIndex();
                this.selectIndex(selectedIndex);
            }

        }
    }

    @Override
    public void setEventPublisher(ResultMarker eventPublisher) {
        if (this.eventPublisher != eventPublisher) {
            if (this.eventPublisher != null) {

                ResultMarker currentPublisher = this.getEventPublisher();
                if (currentPublisher != null) {
                    ViewPager pager = ((PagerBinder) currentPublisher).pagerController.getViewPager();
                    int currentItem;
                    if (pager != null) {
                        currentItem = pager.getCurrentItem();
                    } else {
                        currentItem = -1;
                    }

                    // Deselect the item of the pager that is being detached.
                    if (currentItem >= 0) {
                        // Requires this layout to be a LinearIndicatorGroup at runtime.
                        IndicatorItem item = ((LinearIndicatorGroup) this).getItemViewAt(currentItem);
                        if (item != null) {
                            ((IndicatorView) item).setItemSelected(false);
                        }
                    }
                }

                PagerBinder oldBinder = (PagerBinder) this.eventPublisher;
                // Unlink the old binder both ways so it no longer drives its pager or points at
                // this layout.
                oldBinder.pagerController.setViewPager(null);
                oldBinder.indicator = null;
            }

            this.eventPublisher = eventPublisher;
            if (this.eventPublisher != null) {
                PagerBinder binder = (PagerBinder) this.eventPublisher;
                binder.indicator = this;
                ViewPager pager = (ViewPager) binder.pagerRef.get();
                binder.pagerController.setViewPager(pager);
            }
        }

    }

    @Override
    public void setIndicatorTrack(IndicatorTrack param) {
    }

    @Override
    public void setSelectChangeCallback(SelectChangeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

}
