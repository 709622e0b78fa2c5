/*
 * Bridges RecyclerView's getItemOffsets to an overload taking an ItemState, wrapping the state on
 * each call. By default every item gets zero offsets.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Item decoration whose offsets subclasses give through the ItemState form of getItemOffsets. */
public abstract class ItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        getItemOffsets(outRect, view, parent, new ItemState(state));
    }

    /**
     * Subclasses override this form; the platform form always routes here.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, ItemState state) {
        outRect.set(0, 0, 0, 0);
    }
}
