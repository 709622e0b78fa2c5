/*
 * Binds a list of MessageItem rows, at most one of which shows its content at a time. Read state
 * lives only in the user cache as a string of ids, each followed by a comma; a tap toggles the
 * row, marks its message read, recounts unread messages in this list and tells the activity.
 */
package app.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;

import java.util.List;

import app.ui.common.UserCache;
import message.MessageItem;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Site messages of the message centre. A row shows the title and time and, once tapped, the full
 * content. Tapping a message marks it read: its id joins the comma-separated "read" ids in the
 * user cache, the unread count is stored under "unRead" and the message centre updates its tab.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.Holder> {
    public final List<MessageItem> items;
    public final Context context;
    public final MessageCenterActivity activity;
    /** Row whose content is shown, or -1. */
    public int expandedPosition = -1;

    public NoticeAdapter(List<MessageItem> items, Context context, MessageCenterActivity activity) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_message_inside, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessageItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getCreateTime());
        holder.content.setText(item.getContent());
        holder.content.setVisibility(position == expandedPosition ? View.VISIBLE : View.GONE);
        holder.unread.setVisibility(isRead(item) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is looked up at tap time, not taken from the bind, because rows can
            // move after binding; NO_POSITION means the row is being removed or laid out, so the
            // tap is ignored.
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            // Tapping the open row closes it; tapping another opens that one and closes the
            // previous, since only one position is stored.
            expandedPosition = expandedPosition == clicked ? -1 : clicked;
            markRead(items.get(clicked));
            // Rebinds every row so the previously open row collapses and the unread marks refresh.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static boolean isRead(MessageItem item) {
        String read = UserCache.getInstance().getString("read");
        // With "3,17," stored, ",3,17," contains ",17," but not ",7,", so id 7 does not match 17,
        // and the leading comma lets the first id match too.
        return read != null && ("," + read).contains("," + item.getId() + ",");
    }

    public void markRead(MessageItem item) {
        if (isRead(item)) {
            return;
        }
        String read = UserCache.getInstance().getString("read");
        // The check above keeps each id from being appended twice; a null string starts a new
        // list.
        UserCache.getInstance().setString("read", (read == null ? "" : read) + item.getId() + ",");
        // Counts only messages in this adapter's list, reading the cache once per item.
        int unread = 0;
        for (MessageItem each : items) {
            if (!isRead(each)) {
                unread++;
            }
        }
        UserCache.getInstance().setInt(unread, "unRead");
        if (activity != null) {
            activity.showUnread(unread);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView time;
        public final TextView content;
        public final View unread;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
            content = itemView.findViewById(R.id.tv_content);
            unread = itemView.findViewById(R.id.iv_unread);
        }
    }
}
