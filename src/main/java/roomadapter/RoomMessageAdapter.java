/*
 * Turns the messages list, filled from outside, into three row layouts. getItemViewType maps each
 * message's type to a view type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder works out the text and color and passes them to the holder's bindMessage, then
 * gives the row a new click listener. The adapter never notifies itself, so whoever changes
 * messages must call RecyclerView's notify methods or the rows go stale.
 */
package roomadapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.live.message.ActionMessage;
import app.live.message.BaseMessage;
import app.live.message.GiftMessage;
import app.model.UserInfo;
import room.ui.BaseRoomViewHolder;
import room.ui.RewardViewHolder;
import room.ui.SimpleViewHolder;
import room.ui.TextViewHolder;
import viewmodel.RoomViewModel;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Rows of the room chat: notices (type 14) as plain lines, lottery messages (type 101) as reward
 * rows with their buttons, everything else as a chat line with the sender's badges and name.
 */
public final class RoomMessageAdapter extends RecyclerView.Adapter<BaseRoomViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private static final int VIEW_TEXT = 0;
    private static final int VIEW_NOTICE = 1;
    private static final int VIEW_REWARD = 2;

    public final Activity activity;
    public final UserInfo user;
    public final RoomViewModel listener;
    /**
     * Raw list: every element must be a BaseMessage, or the casts in getItemViewType and
     * onBindViewHolder throw ClassCastException.
     */
    public final List messages = new ArrayList();

    public RoomMessageAdapter(Activity activity, UserInfo user, RoomViewModel listener) {
        this.activity = activity;
        this.user = user;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int type = ((BaseMessage) messages.get(position)).getType();
        // Type 14 maps to a notice row and 101 to a reward row. Every other type, unknown ones
        // included, falls back to a text row.
        if (type == 14) {
            return VIEW_NOTICE;
        }
        return type == 101 ? VIEW_REWARD : VIEW_TEXT;
    }

    @NonNull
    @Override
    public BaseRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_NOTICE) {
            return new SimpleViewHolder(inflater.inflate(R.layout.item_room_msg_simple, parent, false));
        }
        if (viewType == VIEW_REWARD) {
            return new RewardViewHolder(inflater.inflate(R.layout.item_room_msg_reward, parent, false));
        }
        return new TextViewHolder(inflater.inflate(R.layout.item_room_msg_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRoomViewHolder holder, int position) {
        BaseMessage message = (BaseMessage) messages.get(position);
        // Holders are recycled, so the builder may still hold the previous row's content and is
        // cleared first.
        holder.contentBuilder.clear();
        String content = message.getText();
        int color = Color.WHITE;
        // A GiftMessage or ActionMessage replaces the plain text and color only when it has data.
        // Without data it keeps getText in white.
        if (message instanceof GiftMessage && ((GiftMessage) message).getData() != null) {
            content = " " + ((GiftMessage) message).getData().getPropName();
            color = Color.parseColor("#FFD54F");
        } else if (message instanceof ActionMessage && ((ActionMessage) message).getData() != null) {
            content = ((ActionMessage) message).getData().getMsg();
            color = Color.parseColor("#80DEEA");
        }
        // Notice rows get no sender and always the fixed highlight color, ignoring the color
        // chosen above. Other rows get the sender and one more leading space, so a gift named Rose
        // reaches a text row as "  Rose", one space from each step. A null content becomes "" in
        // both cases, with no space.
        if (holder instanceof SimpleViewHolder) {
            holder.bindMessage(null, content == null ? "" : content, Color.parseColor("#FFD54F"), message.getType());
        } else {
            holder.bindMessage(message.getSender(), content == null ? "" : " " + content, color, message.getType());
        }
        // The bet button is set visible on every bind of a reward row; other holders have no such
        // button.
        if (holder instanceof RewardViewHolder) {
            ((RewardViewHolder) holder).betButton.setVisibility(View.VISIBLE);
        }
        // A tap on a line opens the mute menu or the bet it carries (RoomMessageClickListener).
        holder.itemView.setOnClickListener(new room.ui.RoomMessageClickListener(this, position, message));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
