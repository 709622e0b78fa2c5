/*
 * Shows one page of a grid view pager as a separate adapter by shifting every position by page
 * times items per page before handing it to the pager's grid adapter. Each call reads the pager's
 * current grid adapter and page info again, so the window follows any later change to either.
 */
package app.gridpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sd.lib.viewpager.FGridViewPager;

import app.ui.PageAdapter;

/**
 * The items of one page of a grid view pager: a window of the pager's grid adapter, starting at
 * page * items-per-page.
 */
public final class PageItemAdapter extends BaseAdapter {

    public final PageAdapter pageAdapter;
    public final int page;

    public PageItemAdapter(PageAdapter pageAdapter, int page) {
        this.pageAdapter = pageAdapter;
        this.page = page;
    }

    private FGridViewPager pager() {
        return (FGridViewPager) pageAdapter.container;
    }

    /**
     * Index in the grid adapter of this page's first item; with 8 items per page, page 2 starts at
     * 16.
     */
    private int offset() {
        return page * pager().getPageInfo().pageItemCount;
    }

    @Override
    public int getCount() {
        BaseAdapter grid = pager().getGridAdapter();
        // Items left from this page's start onwards; a missing grid adapter counts as empty.
        int left = (grid == null ? 0 : grid.getCount()) - offset();
        // Clamped to 0..pageItemCount: with 20 items and 8 per page, page 2 gets min(8, 4) = 4 and
        // page 3 gets 0, since 20 - 24 is negative.
        return Math.max(0, Math.min(pager().getPageInfo().pageItemCount, left));
    }

    @Override
    public Object getItem(int position) {
        return pager().getGridAdapter().getItem(offset() + position);
    }

    @Override
    public long getItemId(int position) {
        return pager().getGridAdapter().getItemId(offset() + position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return pager().getGridAdapter().getView(offset() + position, convertView, parent);
    }
}
