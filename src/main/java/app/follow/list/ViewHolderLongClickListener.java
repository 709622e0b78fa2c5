/*
 * Handles long presses on an item view by notifying the adapter's item click listener, if one is
 * set.
 */
package app.follow.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseRecyclerAdapter;
import app.ui2.ItemViewHolder;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderLongClickListener(RecyclerView.Adapter adapter, ItemViewHolder itemViewHolder) {
        this.adapter = adapter;
        this.holder = itemViewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The adapter is cast to BaseRecyclerAdapter, so an adapter of another type fails here.
        if (((BaseRecyclerAdapter)adapter).itemClickListener != null) {
            ((ItemViewHolder) holder).getAdapterPosition();
            ((BaseRecyclerAdapter) adapter).itemClickListener.onEmpty();
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
