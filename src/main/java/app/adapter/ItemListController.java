/*
 * Holds its own copy of the gift items and draws each one as a grid cell, shading the cell that
 * the SelectionHolder marks. The SelectionHolder works on this same items list and this adapter.
 * That is why setData refills the list in place and resets the selection rather than replacing
 * either one. A tap goes to itemListener when one is set; only when no listener is set does the
 * adapter select the cell itself.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.bean.GiftItem;
import app.callback.ItemEventListener;
import app.selection.SelectionHolder;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Grid cells of the gift panel: icon, name and price of each gift or mount. A tap selects the
 * cell and is handed to itemListener with its position and item.
 */
public final class ItemListController extends BaseAdapter {
    public final Activity activity;
    /**
     * Filled by copying, so later changes to the caller's list don't reach the grid; final because
     * the SelectionHolder keeps this same list.
     */
    public final List items = new ArrayList();
    public ItemEventListener itemListener;
    private final SelectionHolder selection;

    public ItemListController(Activity activity, List data) {
        this.activity = activity;
        if (data != null) {
            items.addAll(data);
        }
        // Built only after items is filled, over the same list and this adapter.
        selection = new SelectionHolder(items, this);
    }

    /**
     * Clears and refills in place; null data leaves the grid empty.
     */
    public void setData(List data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // The old selected position would point into the new list, so it is cleared.
        selection.reset();
    }

    public SelectionHolder getSelection() {
        return selection;
    }

    /**
     * Returns the same holder as getSelection.
     */
    public SelectionHolder getSelectionHolder() {
        return selection;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different gift after setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one and inflates only when it doesn't.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_room_gift, parent, false);
        final Object item = items.get(position);
        ImageView icon = view.findViewById(R.id.iv_gift_image);
        TextView name = view.findViewById(R.id.tv_gift_name);
        TextView price = view.findViewById(R.id.tv_gift_price);
        // Items that aren't GiftItem leave the cell's name, price and icon untouched.
        if (item instanceof GiftItem) {
            GiftItem gift = (GiftItem) item;
            name.setText(gift.getName());
            price.setText(String.valueOf(gift.getPrice()));
            Glide.with(activity).load(gift.getIcon()).into(icon);
        }
        // The background is set on every bind because a recycled cell may still carry the shade of
        // the cell it last showed.
        view.setBackgroundColor(selection.isSelected(position) ? Color.parseColor("#33E45540") : Color.TRANSPARENT);
        // Position and item are captured per bind, and the new listener replaces the one a
        // recycled cell had.
        view.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemAction(position, v, item);
            } else {
                selection.select(position);
            }
        });
        return view;
    }
}
