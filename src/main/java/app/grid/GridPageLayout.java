/*
 * Lays out an adapter's views as a vertical stack of horizontal rows, each with columnCount
 * equally weighted cells, all rebuilt at once by rebuildViews. Dividers go between rows and
 * between cells when they are set.
 */
package app.grid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import app.ui.support.SwitchingDataSetObserver;

/**
 * One page of a grid view pager: the adapter's items laid out in rows of {@link #columnCount}
 * equally wide cells, with optional dividers between rows and between cells.
 */
public final class GridPageLayout extends LinearLayout {

    /**
     * Must be at least 1, because rebuildViews divides by it to start rows.
     */
    public int columnCount = 1;
    public Drawable horizontalDivider;
    public Drawable verticalDivider;
    public BaseAdapter adapter;
    public final SwitchingDataSetObserver dataSetObserver = new SwitchingDataSetObserver(7, this);

    public GridPageLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Builds the rows again from the adapter's current items. */
    public void rebuildViews() {
        removeAllViews();
        // A null horizontalDivider leaves any divider set earlier on this layout in place.
        if (horizontalDivider != null) {
            setDividerDrawable(horizontalDivider);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        }
        // Without an adapter, the page stays empty once the old views are removed.
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts every columnCount items: with 3 columns, items 0, 3 and 6 open
            // rows.
            if (i % columnCount == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                if (verticalDivider != null) {
                    row.setDividerDrawable(verticalDivider);
                    row.setShowDividers(SHOW_DIVIDER_MIDDLE);
                }
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // No convert view is passed, so every rebuild creates fresh cell views.
            View item = adapter.getView(i, null, row);
            // A width of 0 with weight 1 splits the row evenly among its cells.
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // The last row keeps its cells the width of a full row's cells.
        if (row != null) {
            // Filler views with weight 1 pad the last row: 7 items in 3 columns leave one item in
            // that row, followed by two fillers, so the item stays a third of the row wide.
            for (int i = row.getChildCount(); i < columnCount; i++) {
                row.addView(new View(getContext()), new LayoutParams(0, 0, 1f));
            }
        }
    }
}
