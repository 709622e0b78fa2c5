/*
 * convert binds each row: kind picks the row text, and the holder's adapter position is compared
 * with selectedIndex to set both the selected state and the text colour. Every selection setter
 * funnels into setSelectedIndex, which redraws the whole list.
 */
package app.select;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import bean.GameInfo;
import bean.GameItem;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Single-choice list of a filter popup (time range or game). kind 2 shows plain strings, kind 1
 * trade types (GameItem, by description), any other kind game platforms (GameInfo, by name). The
 * selected row is drawn highlighted.
 */
public class SelectAdapter extends ItemAdapter {
    public final int kind;
    public final Context context;
    /**
     * Starts at 0, so the first row shows as selected until a selection is set. A value outside
     * the list highlights no row.
     */
    public int selectedIndex;

    public SelectAdapter(int layoutId, int kind, Context context, List data) {
        super(data, layoutId);
        this.kind = kind;
        this.context = context;
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        // A full refresh, so the old row loses its highlight in the same pass as the new one gains
        // it.
        notifyDataSetChanged();
    }

    public final void selectPosition(int index) {
        setSelectedIndex(index);
    }

    public final void setSelected(int index) {
        setSelectedIndex(index);
    }

    public final void setSelectedPosition(int index) {
        setSelectedIndex(index);
    }

    public final void setSelectPosition(int index) {
        setSelectedIndex(index);
    }

    @Override
    public void convert(FollowViewHolder holder, Object item) {
        String text;
        // The casts must match kind; an item of the wrong class throws ClassCastException when its
        // row binds.
        if (kind == 2) {
            text = (String) item;
        } else if (kind == 1) {
            text = ((GameItem) item).getDes();
        } else {
            text = ((GameInfo) item).getName();
        }
        holder.setText2(R.id.tv_item, text);
        TextView view = (TextView) holder.getView(R.id.tv_item);
        // Recomputed on every bind, so a recycled row that no longer holds the selection is drawn
        // unselected again.
        boolean selected = holder.getAdapterPosition() == selectedIndex;
        view.setSelected(selected);
        // The selected flag and the colour are set together, so a selector background and the text
        // colour stay in step.
        view.setTextColor(context.getResources().getColor(selected ? R.color.mine_select_on : R.color.mine_select_off));
    }
}
