/*
 * RecyclerView layout params built from a fixed width and height, adding no fields of their own.
 */
package widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout params of a header row placed in a RecyclerView (the hot tab's component header).
 */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
