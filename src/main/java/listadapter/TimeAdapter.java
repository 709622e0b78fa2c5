/*
 * All behaviour comes from SelectAdapter; this class only fixes the type.
 */
package listadapter;

import android.content.Context;

import java.util.List;

import app.select.SelectAdapter;

/**
 * Time-range chips of the personal report ("today", "yesterday", "within a month"); the selected
 * chip is highlighted and a tap goes to the adapter's listener.
 */
public final class TimeAdapter extends SelectAdapter {

    /**
     * Arguments go unchanged to SelectAdapter.
     */
    public TimeAdapter(int layoutId, int kind, Context context, List data) {
        super(layoutId, kind, context, data);
    }
}
