/*
 * Tracks one selected index for a list adapter and makes the adapter redraw whenever the selection
 * changes. selectedPosition and position are always written together by select, so both always
 * agree. Reads are bounds-checked, so -1 or any index past the end matches nothing and yields
 * null.
 */
package app.selection;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * The selected item of a list adapter: select marks one position (the adapter redraws), reset
 * clears it. selectedPosition and position are the same index, -1 for none.
 */
public final class SelectionHolder {
    public int selectedPosition = -1;
    public int position = -1;
    private final List items;
    private final BaseAdapter adapter;

    public SelectionHolder(List items, BaseAdapter adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    public void select(int index) {
        selectedPosition = index;
        position = index;
        // With no adapter, the indexes still change but nothing is redrawn.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void reset() {
        // Going through select means clearing the selection also redraws the adapter.
        select(-1);
    }

    public boolean isSelected(int index) {
        // The index >= 0 test keeps -1 from counting as selected when nothing is selected.
        return index >= 0 && index == selectedPosition;
    }

    /** The item at index, or null when index is outside the list (no selection). */
    public Object getItemAt(int index) {
        // For example, with three items, index 3 or -1 gives null.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public Object getItem(int index) {
        return getItemAt(index);
    }
}
