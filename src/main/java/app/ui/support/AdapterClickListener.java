/*
 * Toggles item in the adapter's payload list, then has the adapter rebind every row.
 */
package app.ui.support;

import android.view.View;

import java.util.ArrayList;

import app.lottery.listener.LotteryCodeAdapter;

/**
 * Tap on a number of a lottery code list: selects it, or unselects it when it was selected, and
 * redraws the list.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final LotteryCodeAdapter adapter;
    public final Object item;

    public AdapterClickListener(int kind, LotteryCodeAdapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        @SuppressWarnings("unchecked")
        ArrayList<Object> selected = (ArrayList<Object>) adapter.payload;
        // item is typed Object, so remove(Object) is chosen rather than remove(int): an Integer 3
        // removes the value 3, not index 3. The contains check keeps at most one copy of each item
        // added through this path.
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
