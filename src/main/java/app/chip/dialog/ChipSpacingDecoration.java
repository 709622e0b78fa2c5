/*
 * Item decoration that spaces the cells of grid and staggered RecyclerView layouts, skipping
 * positions before firstPosition and the last footerCount positions. Horizontal offsets split
 * horizontalSpacing so that the outer edges and every gap between columns get the full spacing,
 * while full-span staggered items get no side offsets. Only the first row gets top spacing, and
 * every decorated item gets bottom spacing.
 */
package app.chip.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Description: RecycleView道具间距配置
 */

public final class ChipSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    //Header和Footer都不需要分割线
    public int footerCount = 1;
    public int firstPosition;
    public int firstRowPosition = -1;
    /** Spacing in px between columns and between rows (10 unless a screen sets it). */
    public int horizontalSpacing = 10;
    public int verticalSpacing = 10;
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        int spanGroupIndex = -1;

        //跳过Header,跳过Footer
        if (position < firstPosition || position > itemCount - 1 - footerCount) {
            return;
        }

        int spanIndex = 0;
        boolean isFirstVisibleItem;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            spanCount = gridLayoutManager.getSpanCount();
            //当前item占用的列数
            int curSpanSize = spanSizeLookup.getSpanSize(position);
            // Dividing by the item's span size treats wide items as fewer, wider columns; for
            // example, 4 spans with a span size of 2 give 2 columns, and span index 2 becomes
            // column 1.
            spanCount = spanCount / curSpanSize;
            //当前item在第几列
            spanIndex = spanSizeLookup.getSpanIndex(position, gridLayoutManager.getSpanCount());
            spanIndex = spanIndex / curSpanSize;
            //当前item在第几组
            spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, gridLayoutManager.getSpanCount()) - firstPosition;
            isFirstVisibleItem = false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            //未分配到列时为-1
            spanIndex = staggeredGridLayoutParams.getSpanIndex();
            isFirstVisibleItem = staggeredGridLayoutParams.isFullSpan();
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            spanGroupIndex = -1;
        } else {
            isFirstVisibleItem = false;
        }

        int visibleItemPosition = position - firstPosition;

        if (isFirstVisibleItem) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // For 5 columns and spacing 10, column 0 gets left 10 and right 2, column 1 gets left
            // 8 and right 4, and column 4 gets left 2 and right 10, so each gap between neighbours
            // adds up to 10.
            outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanCount;
            outRect.right = (spanIndex + 1) * horizontalSpacing / spanCount;
        }

        if (spanGroupIndex > -1) {
            //第一行设置上边距
            boolean isFirstRow = spanGroupIndex < 1 && visibleItemPosition < spanCount;
            if (isFirstRow) {
                outRect.top = verticalSpacing;
            }
        } else {
            //记录第一行中全屏item的位置
            if (firstRowPosition == -1 && visibleItemPosition < spanCount && isFirstVisibleItem) {
                firstRowPosition = visibleItemPosition;
            }

            boolean belowFirstRow = (firstRowPosition != -1 && visibleItemPosition >= firstRowPosition) || visibleItemPosition >= spanCount;
            if (!belowFirstRow) {
                outRect.top = verticalSpacing;
            }
        }
        outRect.bottom = verticalSpacing;
    }
}
