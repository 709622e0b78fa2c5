/*
 * Adds bottom padding to the items in the last two adapter positions, so the grid's last row ends
 * with empty space below it.
 */
package common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extra space under the last row of the hot-room grid, so the last rooms can be scrolled clear of
 * the floating promotion image.
 */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    public static final int BOTTOM_SPACE_DP = 60;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // The last two positions form the last row of the two-column grid.
        if (position != RecyclerView.NO_POSITION && count > 1 && position >= count - 2) {
            // 60 dp is converted to pixels with the screen density, for example 180 px at density
            // 3, and added to any bottom offset already set.
            outRect.bottom += (int) (BOTTOM_SPACE_DP * view.getResources().getDisplayMetrics().density);
        }
    }
}
