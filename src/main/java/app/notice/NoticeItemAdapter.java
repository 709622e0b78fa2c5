/*
 * ItemAdapter binding each MessageItem's title and content into item_message_inside, with the
 * content visible only on the row whose position equals highlightPosition. Taps go to a
 * LotteryClickListener of mode 4, which receives this adapter, the item and the holder.
 */
package app.notice;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import app.ui.badge.BadgeView;
import com.quanelin.myframe.ui.activity.lottery.LotteryClickListener;
import message.MessageItem;
import xazqcu.vlehgz.ioxfay.R;

/**
 * List of notices with an unread badge on its header: tapping a notice marks it read, recounts
 * the badge (LotteryClickListener mode 4) and opens its text; tapping it again closes it.
 * position is the unread count, highlightPosition the open row (-1 for none).
 */
public class NoticeItemAdapter extends ItemAdapter {
    public int position;
    public int highlightPosition = -1;
    public final BadgeView popup;
    public final View headerView;

    public NoticeItemAdapter(List list, BadgeView popup, View headerView) {
        super(list, R.layout.item_message_inside);
        this.popup = popup;
        this.headerView = headerView;
    }

    @Override
    public void convert(FollowViewHolder holder, Object item) {
        // Every list element must be a MessageItem, or this cast throws.
        MessageItem messageItem = (MessageItem) item;
        ((TextView) holder.getView(R.id.tv_title)).setText(messageItem.getTitle());
        TextView content = (TextView) holder.getView(R.id.tv_content);
        content.setText(messageItem.getContent());
        // Compared with the absolute adapter position, so highlightPosition must be set in the
        // same terms.
        content.setVisibility(holder.getAbsoluteAdapterPosition() == highlightPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new LotteryClickListener(this, messageItem, holder, 4));
    }
}
