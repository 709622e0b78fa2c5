/*
 * Gives each list item the same spacing on its left, right and bottom.
 */
package app.room.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ItemDecorator;
import app.decoration.ItemState;

public final class ItemSpaceDecoration extends ItemDecorator {
    public final int space;
    
    public ItemSpaceDecoration(int space) {
        this.space = space;
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, ItemState state) {
        // Top is left untouched; with space 10, two items side by side end up 20 apart.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
