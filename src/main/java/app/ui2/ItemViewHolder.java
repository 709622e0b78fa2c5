/*
 * RecyclerView holder that caches child views by id, so repeated lookups while binding skip
 * findViewById.
 */
package app.ui2;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final View root;
    public final SparseArray viewCache;

    public ItemViewHolder(View view) {
        super(view);
        this.root = view;
        this.viewCache = new SparseArray();
    }

    public final void setItemText(int target, String result) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        TextView targetView = (TextView) this.findViewCached(target);
        targetView.setText(result);
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewCached(int id) {
        SparseArray cache = this.viewCache;
        View view = (View) cache.get(id);
        // An id that is not found stores null, and null also reads as a miss, so that id is
        // searched again on every call.
        if (view == null) {
            view = this.root.findViewById(id);
            cache.put(id, view);
        }

        return (T) view;
    }
}
