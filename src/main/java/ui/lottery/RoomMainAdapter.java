/*
 * Adapts a list of RoomItem objects to a RecyclerView, inflating item_room_main for each row into
 * a RootViewHolder. Binding reads the RoomItem at the row's position, and the attach and detach
 * hooks defer to the base class.
 */
package ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.room.model.RoomItem;

import java.util.ArrayList;
import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

public final class RoomMainAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The constructor replaces this list with its argument, which may be null; getItemCount() then
     * reports zero rows.
     */
    public List items = new ArrayList();

    public RoomMainAdapter(Context ctx, List data) {
        this.context = ctx;
        items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
        // parent still supplies the layout parameters.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_room_main, viewGroup, false);
        return new RootViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        RootViewHolder holder = (RootViewHolder) holder2;
        // Items must be RoomItem instances; any other element type throws ClassCastException here.
        RoomItem item = (RoomItem) items.get(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder2) {
        RootViewHolder holder = (RootViewHolder) holder2;
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder2) {
        RootViewHolder holder = (RootViewHolder) holder2;
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
