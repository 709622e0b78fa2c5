// Stand-in for FGridViewPager (com.sd.lib.viewpager), which the Maven registry does not serve.
// A small replacement on androidx ViewPager: the grid adapter's items are cut into pages of
// setGridItemCountPerPage items, each page an android.widget.GridView with
// setGridColumnCountPerPage columns; the pages follow the adapter's data changes.
package com.sd.lib.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FGridViewPager extends ViewPager {
    private final GridPageInfo pageInfo = new GridPageInfo();
    private final PagesAdapter pagesAdapter = new PagesAdapter();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyGridDataChanged();
        }

        @Override
        public void onInvalidated() {
            notifyGridDataChanged();
        }
    };
    private BaseAdapter gridAdapter;
    private int columnCount = 1;
    private Drawable horizontalDivider;
    private Drawable verticalDivider;

    public FGridViewPager(Context context) {
        super(context);
    }

    public FGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGridAdapter(BaseAdapter adapter) {
        if (gridAdapter != null) {
            gridAdapter.unregisterDataSetObserver(observer);
        }
        gridAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (getAdapter() != pagesAdapter) {
            setAdapter(pagesAdapter);
        }
        notifyGridDataChanged();
    }

    public BaseAdapter getGridAdapter() {
        return gridAdapter;
    }

    public GridPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setGridItemCountPerPage(int count) {
        pageInfo.pageItemCount = Math.max(1, count);
        notifyGridDataChanged();
    }

    public void setGridColumnCountPerPage(int count) {
        columnCount = Math.max(1, count);
        notifyGridDataChanged();
    }

    public int getGridColumnCountPerPage() {
        return columnCount;
    }

    public void setGridHorizontalDivider(Drawable divider) {
        horizontalDivider = divider;
    }

    public Drawable getGridHorizontalDivider() {
        return horizontalDivider;
    }

    public void setGridVerticalDivider(Drawable divider) {
        verticalDivider = divider;
    }

    public Drawable getGridVerticalDivider() {
        return verticalDivider;
    }

    /** Recounts the items and rebuilds the pages. */
    public void notifyGridDataChanged() {
        pageInfo.itemCount = gridAdapter == null ? 0 : gridAdapter.getCount();
        pagesAdapter.notifyDataSetChanged();
    }

    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int perPage = pageInfo.pageItemCount;
            return (pageInfo.itemCount + perPage - 1) / perPage;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GridView page = new GridView(container.getContext());
            page.setNumColumns(columnCount);
            page.setAdapter(new PageSlice(position * pageInfo.pageItemCount));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** The part of the grid adapter shown on one page. */
    private final class PageSlice extends BaseAdapter {
        private final int offset;

        PageSlice(int offset) {
            this.offset = offset;
        }

        @Override
        public int getCount() {
            int left = (gridAdapter == null ? 0 : gridAdapter.getCount()) - offset;
            return Math.max(0, Math.min(pageInfo.pageItemCount, left));
        }

        @Override
        public Object getItem(int position) {
            return gridAdapter.getItem(offset + position);
        }

        @Override
        public long getItemId(int position) {
            return gridAdapter.getItemId(offset + position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return gridAdapter.getView(offset + position, convertView, parent);
        }
    }
}
