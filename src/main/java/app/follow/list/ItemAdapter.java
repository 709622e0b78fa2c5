package app.follow.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the app's one-layout list adapters: each item of items is inflated from layoutResId and
 * bound by convert. Clicks on an item (or on the views its holder marks clickable) go to
 * itemClickListener, long presses to itemLongClickListener, with the item's position.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<FollowViewHolder> {
    public static final int HEADER_VIEW = 273;
    public static final int LOADING_VIEW = 546;
    public static final int FOOTER_VIEW = 819;
    public static final int EMPTY_VIEW = 1365;

    public List items;
    public final int layoutResId;
    /** The list's context, known once the first row is created. */
    public Context context;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;

    public ItemAdapter(List items, int layoutResId) {
        this.items = items == null ? new ArrayList() : items;
        this.layoutResId = layoutResId;
    }

    public ItemAdapter(int layoutResId, List items) {
        this(items, layoutResId);
    }

    public abstract void convert(FollowViewHolder holder, Object item);

    public List getData() {
        return items;
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setNewData(List newData) {
        this.items = newData == null ? new ArrayList() : newData;
        notifyDataSetChanged();
    }

    public void replaceData(Collection newData) {
        if (newData != items) {
            items.clear();
            items.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void addData(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addData(Collection newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDefaultItemViewType(position);
    }

    public int getDefaultItemViewType(int position) {
        return 0;
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        final FollowViewHolder holder = new FollowViewHolder(view);
        holder.listener = this;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                itemClickListener.onItemClick(position, v, ItemAdapter.this);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || itemLongClickListener == null) {
                return false;
            }
            itemLongClickListener.onItemLongClick(position, v, ItemAdapter.this);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position) {
        convert(holder, items.get(position));
    }
}
