/*
 * Keeps a copy of the gift list, draws each entry as a grid cell and shades the cell its
 * SelectionHolder marks. A tap always selects the cell first. When dispatcher is an
 * AdapterView.OnItemClickListener, the tap is then handed to it, so that listener already sees the
 * new selection. setData only refills the list, and the grid redraws when notifyChanged is called.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.bean.GiftItem;
import app.selection.SelectionHolder;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Grid adapter of the gift panel pages: icon, name and price of each gift. A tap selects the cell
 * and, when dispatcher is an item-click listener, is handed to it.
 */
public class ListAdapter extends BaseAdapter {
    public final Context context;
    public final List items = new ArrayList();
    public Object dispatcher;
    /**
     * Declared after items so that items already exists when this initializer hands it to the
     * SelectionHolder; swapping the two fields would pass null.
     */
    private final SelectionHolder selection = new SelectionHolder(items, this);

    public ListAdapter(List data, Context context) {
        this.context = context;
        // Null data gives an empty grid.
        setData(data);
    }

    /**
     * Only the list changes here; unlike ItemListController.setData, the selection is kept as it
     * was.
     */
    public void setData(List data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public SelectionHolder getSelection() {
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
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_room_gift, parent, false);
        Object item = items.get(position);
        if (item instanceof GiftItem) {
            GiftItem gift = (GiftItem) item;
            ((TextView) view.findViewById(R.id.tv_gift_name)).setText(gift.getName());
            ((TextView) view.findViewById(R.id.tv_gift_price)).setText(String.valueOf(gift.getPrice()));
            Glide.with(context).load(gift.getIcon()).into((ImageView) view.findViewById(R.id.iv_gift_image));
        }
        // The background is set on every bind so a recycled cell loses the shade of the cell it
        // last showed.
        view.setBackgroundColor(selection.isSelected(position) ? Color.parseColor("#33E45540") : Color.TRANSPARENT);
        view.setOnClickListener(v -> {
            selection.select(position);
            // The listener gets a null parent and the position as both position and id, so it must
            // not read the AdapterView argument.
            if (dispatcher instanceof AdapterView.OnItemClickListener) {
                ((AdapterView.OnItemClickListener) dispatcher).onItemClick(null, v, position, position);
            }
        });
        return view;
    }
}
