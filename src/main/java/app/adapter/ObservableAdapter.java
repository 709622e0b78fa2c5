/*
 * Adds a public dataValid flag that list adapters share with the observer keeping it current.
 */
package app.adapter;

import android.widget.BaseAdapter;

/**
 * A list adapter that remembers whether its data is valid: SwitchingDataSetObserver sets the flag
 * before it tells the list that the data changed or became invalid.
 */
public abstract class ObservableAdapter extends BaseAdapter {
    public boolean dataValid;
}
