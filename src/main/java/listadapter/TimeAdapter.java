package listadapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemClickListener;
import app.select.SelectAdapter;

/**
 * Time-range chips of the personal report ("today", "yesterday", "within a month"). A tap on a row
 * goes to listener with its position.
 */
public final class TimeAdapter extends SelectAdapter {
    public ItemClickListener listener;

    public TimeAdapter(int layoutId, int kind, Context context, List data) {
        super(layoutId, kind, context, data);
    }

    @Override
    public void convert(FollowViewHolder holder, Object item) {
        super.convert(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), v, TimeAdapter.this);
                }
            }
        });
    }
}
