/*
 * A pager adapter with two modes, chosen at construction. Mode 0 pages through the ImageViews held
 * by a DelayedAction container. Any other mode builds one GridPageLayout per page for an
 * FGridViewPager, with each page's cells supplied by a PageItemAdapter. getCount and
 * instantiateItem cast the container field to the type that matches mode, so mode must agree with
 * the container's real type or a ClassCastException follows.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sd.lib.viewpager.FGridViewPager;

import java.util.ArrayList;

import app.grid.GridPageLayout;
import com.sd.lib.viewpager.GridPageInfo;
import app.gridpage.PageItemAdapter;
import app.adapter.BasePagerAdapter;
import app.ui.support.MessageListResponse;
import app.ui.support.SwitchingDataSetObserver;

public final class PageAdapter extends BasePagerAdapter {

    public final ViewGroup container;
    public int mode;

    /**
     * The single-argument form always uses mode 0, the DelayedAction image mode.
     */
    public PageAdapter(DelayedAction container) {
        this(container, 0);
    }

    public PageAdapter(ViewGroup container, int mode) {
        super();
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0:
                ArrayList<?> items = ((DelayedAction) container).imageViews;
                return (items == null) ? 0 : items.size();
            default:
                FGridViewPager pager = (FGridViewPager) container;
                GridPageInfo config = pager.getPageInfo();
                // The page count is a ceiling division: 10 items at 4 per page gives 2 full pages
                // plus 1 for the remainder, so 3. pageItemCount must be nonzero, or the division
                // throws ArithmeticException.
                int total = config.itemCount / config.pageItemCount;
                return config.itemCount % config.pageItemCount != 0 ? total + 1 : total;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (mode) {
            case 0:
                return view == object;
            default:
                return view == object;
        }
    }

    @Override
    public final int getItemPosition() {
        // Returns the same fixed value, -2, for every item, whatever its position.
        return -2;
    }

    @Override
    public final void destroyItem(int position, ViewGroup container, Object object) {
        switch (mode) {
            case 0:
                // In image mode the view stays in the container when destroyed. instantiateItem
                // detaches it from whatever parent holds it before adding it again.
                break;
            default:
                container.removeView((View) object);
                break;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View itemView = null;
        switch (mode) {
            case 0:
                final DelayedAction pager = (DelayedAction) this.container;
                ArrayList<?> resources = pager.imageViews;
                final View current;

                // get(position) throws if position is past the end of the list. A null entry adds
                // nothing, and null is returned. Because get(position) succeeded, position is
                // below size, so the modulo on the next line leaves position unchanged.
                if (resources != null && resources.get(position) != null) {
                    ImageView view = (ImageView) pager.imageViews.get(position % pager.imageViews.size());
                    view.setOnClickListener(new MessageListResponse(11, PageAdapter.this));

                    if (pager.dataList != null) {
                        pager.dataList.isEmpty();
                    }

                    // A view can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the ImageView is first removed from its previous parent.
                    final ViewParent parent = view.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    current = view;
                    itemView = current;
                    container.addView(itemView);
                }
                break;
            default:
                FGridViewPager pager1 = (FGridViewPager) this.container;
                GridPageLayout targetView = new GridPageLayout(pager1.getContext());

                int cols = pager1.getGridColumnCountPerPage();
                // Column counts below 1 are clamped to 1.
                targetView.columnCount = cols < 1 ? 1 : cols;
                Drawable hDiv = pager1.getGridHorizontalDivider();
                // Each divider is copied only when the pager has one; otherwise the layout keeps
                // its own value.
                if (hDiv != null) targetView.horizontalDivider = hDiv;
                Drawable vDiv = pager1.getGridVerticalDivider();
                if (vDiv != null) targetView.verticalDivider = vDiv;

                // The old adapter, if any, is unregistered before the new one is registered, so
                // the layout's observer follows only one adapter. rebuildViews then creates the
                // cells for this page position.
                BaseAdapter newAdapter = new PageItemAdapter(PageAdapter.this, position);
                BaseAdapter oldAdapter = targetView.adapter;
                SwitchingDataSetObserver observer = targetView.dataSetObserver;

                if (oldAdapter != null) {
                    oldAdapter.unregisterDataSetObserver(observer);
                }
                targetView.adapter = newAdapter;
                newAdapter.registerDataSetObserver(observer);
                targetView.rebuildViews();

                itemView = targetView;
                container.addView(itemView);
                break;
        }

        return itemView;
    }
}
