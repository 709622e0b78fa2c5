/*
 * Base RecyclerView adapter that binds one list of items through a single row layout, with an
 * optional header row in front and an empty view that stands in for all rows while the list is
 * empty. Every adapter position becomes a list index by subtracting getHeaderLayoutCount, in
 * binding, in clicks and in getViewAt alike. Every data change ends in notifyDataSetChanged. Row
 * clicks and long presses are resolved at tap time by findListener, which scans the listener
 * fields in a fixed order and takes the first that has the wanted interface.
 */
package app.follow.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the app's one-layout list adapters: each entry of the list is inflated from
 * layoutResId and bound by convert. An optional header (headerLayout) comes first; an optional
 * empty view shows while the list is empty. A click on a row goes to whichever listener field the
 * screen set that is an ItemClickListener, a long press to one that is an ItemLongClickListener,
 * with the row's position in the list.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<FollowViewHolder> {
    /**
     * View type codes. Header and empty rows are recognised by these values, so a subclass's
     * getDefaultItemViewType must return other values.
     */
    public static final int HEADER_VIEW = 273;
    public static final int LOADING_VIEW = 546;
    public static final int FOOTER_VIEW = 819;
    public static final int EMPTY_VIEW = 1365;

    /** The list shown; data and items are the same list. */
    public List items;
    /**
     * Always the same list as items after setList; assigning only one of the two directly would
     * make them diverge.
     */
    public List data;
    public final int layoutResId;
    /** The list's context (both fields), known once the first row is created. */
    public Context context;
    public Context adapterContext;
    /**
     * Created once from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    /**
     * When set, adds one row at adapter position 0 and moves every item down one position.
     */
    public LinearLayout headerLayout;
    /**
     * Shown only while items is empty, and then takes the place of all item rows.
     */
    public View emptyView;

    // Screens name the row listener differently; any of these may hold it.
    public Object itemClickListener;
    public Object onItemClickListener;
    public Object onItemChildClickListener;
    public Object itemListener;
    public Object listener;
    public Object clickListener;
    public Object itemBinder;
    public Object binder;
    public Object clickHandler;
    public Object dispatcher;
    /**
     * Also scanned by findListener, last, when it looks for a row click listener.
     */
    public Object itemLongClickListener;

    /**
     * A null list becomes a new empty ArrayList, so items is never null.
     */
    public ItemAdapter(List items, int layoutResId) {
        setList(items);
        this.layoutResId = layoutResId;
    }

    public ItemAdapter(int layoutResId, List items) {
        this(items, layoutResId);
    }

    public abstract void convert(FollowViewHolder holder, Object item);

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up at the next notify.
     */
    private void setList(List list) {
        this.items = list == null ? new ArrayList() : list;
        this.data = this.items;
    }

    public List getData() {
        return items;
    }

    /**
     * Takes a list index, not an adapter position, and returns null for any index outside the
     * list.
     */
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * setData, setItems and refresh all lead here: the list reference is swapped and the whole
     * list redrawn.
     */
    public void setNewData(List newData) {
        setList(newData);
        notifyDataSetChanged();
    }

    public void setData(List newData) {
        setNewData(newData);
    }

    public void setItems(List newData) {
        setNewData(newData);
    }

    public void refresh(List newData) {
        setNewData(newData);
    }

    /** Replaces the contents of the list the adapter holds. */
    public void replaceData(Collection newData) {
        if (newData != items) {
            items.clear();
            // A null collection just leaves the list empty.
            if (newData != null) {
                items.addAll(newData);
            }
        }
        notifyDataSetChanged();
    }

    public void replaceAll(Collection newData) {
        replaceData(newData);
    }

    public void addData(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * A null collection adds nothing but still triggers a redraw.
     */
    public void addData(Collection newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void append(Collection newItems) {
        addData(newItems);
    }

    public void appendItems(Collection newItems) {
        addData(newItems);
    }

    public void appendData(Collection newItems) {
        addData(newItems);
    }

    public void remove(int position) {
        // Indexes outside the list are ignored, with no redraw.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
        notifyDataSetChanged();
    }

    /** 1 while the empty view is shown, else 0. */
    public int getEmptyViewCount() {
        // Example: an empty list with emptyView set gives 1; one item, or no empty view, gives 0.
        return emptyView != null && items.isEmpty() ? 1 : 0;
    }

    /** The list this adapter is attached to, so the view of a row can be found. */
    public RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        recyclerView = view;
        // Only grid managers get the span lookup; linear layouts need none.
        if (view.getLayoutManager() instanceof GridLayoutManager) {
            // Header, footer, loading and empty rows fill the whole row of a grid.
            ((GridLayoutManager) view.getLayoutManager()).setSpanSizeLookup(
                    new FollowSpanSizeLookup(0, this, view.getLayoutManager()));
        }
    }

    /** The view of the item at this position, or null while that row is not laid out. */
    public View getViewAt(int position) {
        if (recyclerView == null) {
            return null;
        }
        // Adds the header offset: with a header, item 0 sits at adapter position 1.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position + getHeaderLayoutCount());
        return holder == null ? null : holder.itemView;
    }

    public int getHeaderLayoutCount() {
        return headerLayout != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: a header plus 3 items gives 4; a header plus an empty list with an empty view
        // gives 2; an empty list with no empty view gives just the header count.
        return getHeaderLayoutCount() + (getEmptyViewCount() == 1 ? 1 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes precedence over the empty view; positions after it go to
        // getDefaultItemViewType as list indexes.
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        return getDefaultItemViewType(position - getHeaderLayoutCount());
    }

    public int getDefaultItemViewType(int position) {
        return 0;
    }

    @Override
    public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both context fields are refreshed from whichever parent creates a holder.
        context = parent.getContext();
        adapterContext = context;
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // A header or empty view type whose view is now null falls through to a normal item
        // holder.
        if (viewType == HEADER_VIEW && headerLayout != null) {
            return new FollowViewHolder(wrap(parent, headerLayout));
        }
        if (viewType == EMPTY_VIEW && emptyView != null) {
            return new FollowViewHolder(wrap(parent, emptyView));
        }
        return onCreateDefaultViewHolder(parent, viewType);
    }

    /** The holder of an item row: the adapter's layout, wired by createViewHolder. */
    public FollowViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    /** A holder for the given row view, with this adapter's click and long-click listeners. */
    public FollowViewHolder createViewHolder(View view) {
        final FollowViewHolder holder = new FollowViewHolder(view);
        holder.listener = this;
        view.setOnClickListener(v -> {
            // Recomputed at tap time because the holder may have moved. An unbound holder yields
            // NO_POSITION, which stays negative and is ignored.
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            ItemClickListener click = findListener(ItemClickListener.class);
            if (position >= 0 && click != null) {
                click.onItemClick(position, v, ItemAdapter.this);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            ItemLongClickListener longClick = findListener(ItemLongClickListener.class);
            // Returning false leaves the long press unconsumed when no listener handles it.
            if (position < 0 || longClick == null) {
                return false;
            }
            longClick.onItemLongClick(position, v, ItemAdapter.this);
            return true;
        });
        return holder;
    }

    /** A header or empty view held in a fresh frame, so it can move between holders. */
    private static View wrap(ViewGroup parent, View content) {
        // A view can have only one parent, and addView throws if it already has one, so the view
        // is first removed from its previous frame.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(content);
        return frame;
    }

    private <T> T findListener(Class<T> type) {
        // Order settles ties: the first field that holds the wanted interface wins, so
        // onItemClickListener beats listener. onItemChildClickListener is not scanned.
        Object[] candidates = {onItemClickListener, itemClickListener, itemListener, listener, clickListener,
                itemBinder, binder, clickHandler, dispatcher, itemLongClickListener};
        for (Object candidate : candidates) {
            if (type.isInstance(candidate)) {
                return type.cast(candidate);
            }
        }
        return null;
    }

    /** A click on a view the row marked clickable (FollowViewHolder.addClickableView). */
    public void dispatchChildClick(FollowViewHolder holder, View view) {
        // Decision order: a child listener that has the long callback gets it. Otherwise
        // itemLongClickListener gets its long callback, unless the child listener is a click
        // listener. Otherwise a click listener gets the click. Failing all these, any long
        // listener found by scanning is called.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        if (position >= 0 && onItemChildClickListener instanceof ItemLongClickListener) {
            // A child-view listener that has both callbacks (ItemClickHandler) takes child clicks here.
            ((ItemLongClickListener) onItemChildClickListener).onItemLongClick(position, view, this);
            return;
        }
        ItemClickListener click = onItemChildClickListener instanceof ItemClickListener
                ? (ItemClickListener) onItemChildClickListener : findListener(ItemClickListener.class);
        if (position >= 0 && !(onItemChildClickListener instanceof ItemClickListener)
                && itemLongClickListener instanceof ItemLongClickListener) {
            // A screen that set the child-view listener (itemLongClickListener) gets the child's click there,
            // even when that listener also handles row clicks.
            ((ItemLongClickListener) itemLongClickListener).onItemLongClick(position, view, this);
        } else if (position >= 0 && click != null) {
            click.onItemClick(position, view, this);
        } else if (position >= 0 && findListener(ItemLongClickListener.class) != null) {
            // Screens that only register a child-view listener (ItemLongClickListener) get it here.
            findListener(ItemLongClickListener.class).onItemLongClick(position, view, this);
        }
    }

    @Override
    public void onBindViewHolder(FollowViewHolder holder, int position) {
        // Header and empty rows hold fixed views and are never bound.
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        // Converts the adapter position to a list index before handing the item to convert.
        convert(holder, items.get(position - getHeaderLayoutCount()));
    }
}
