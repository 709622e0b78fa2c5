/*
 * A thin wrapper over RecyclerView.State; getItemCount reports the item count RecyclerView gives
 * for the current layout pass.
 */
package app.decoration;

import androidx.recyclerview.widget.RecyclerView;

/** The list state handed to an ItemDecorator. */
public final class ItemState {
    public final RecyclerView.State state;

    public ItemState(RecyclerView.State state) {
        this.state = state;
    }

    public int getItemCount() {
        return state.getItemCount();
    }
}
