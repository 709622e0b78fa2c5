/*
 * Spreads a fixed gap across each row of spanCount columns so that items get even spacing, taking
 * the column as position modulo spanCount. Only the first row gets top spacing when edges are
 * included, and only later rows get it when they are not.
 */
package app.chip.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With edges included, e.g. spanCount 6 and spacing 15, column 0 gets left 15 and
            // right 2 and column 1 gets left 13, so each inner gap sums to 15 and column 5 ends
            // with right 15.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With edges excluded, the outer sides shrink and only inner gaps add up to spacing;
            // with 6 and 15, column 0 gets left 0 and right 13.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row below the first gets spacing on top
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
