/*
 * Holds a tab's custom view and a SparseArray cache of child views keyed by view id; the cache
 * starts empty.
 */
package tab;

import android.util.SparseArray;
import android.view.View;

/** The custom view of one tab, with a cache of the views looked up in it (by id). */
public final class TabViewHolder {
    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
