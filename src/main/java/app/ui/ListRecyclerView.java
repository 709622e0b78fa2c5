/*
 * A RecyclerView that records every adapter passed to setAdapter in a public field before handing
 * it on. Other code can then read the adapter directly.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that keeps the adapter it was given in a field, for span lookups that size the last row.
 */
public class ListRecyclerView extends RecyclerView {
    public RecyclerView.Adapter adapter;

    public ListRecyclerView(Context context) {
        super(context);
    }

    public ListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Stored before the super call, and a null adapter is stored too, so the field always
        // matches the latest setAdapter call.
        this.adapter = adapter;
        super.setAdapter(adapter);
    }
}
