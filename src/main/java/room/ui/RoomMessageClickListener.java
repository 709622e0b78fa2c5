/*
 * Handles a tap on one room chat row, bound at creation to the adapter, the row position and the
 * message. For officers it opens a two-item moderation dialog. For another user's bet message it
 * opens the betting dialog. For the user's own win message it swaps a fresh RoomLargeGiftSVGAView
 * into the gift layout. The adapter's listener must be the RoomMainActivity, because every action
 * goes through that activity's fields and methods.
 */
package room.ui;

import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.Arrays;

import app.cache.CacheManager;
import app.choice.ChoiceItemListener;
import app.dialog.ChoiceDialog;
import roomadapter.RoomMessageAdapter;
import app.live.message.ActionMessage;
import app.live.message.BaseMessage;
import app.live.message.BetMessageData;
import app.json.codec.GlUtil;
import app.room.view.RoomMessageView;
import com.quanelin.myframe.ui.widget.room.RoomLargeGiftSVGAView;
import sheet.SheetController;

public final class RoomMessageClickListener implements View.OnClickListener {
    public final RoomMessageAdapter adapter;
    public final int position;
    public final BaseMessage message;

    public RoomMessageClickListener(RoomMessageAdapter adapter, int position, BaseMessage baseMessage) {
        this.adapter = adapter;
        this.position = position;
        this.message = baseMessage;
    }

    @Override
    public final void onClick(View view) {
        Log.d("onBindViewHolder", position + "");
        // The cast fails unless the adapter's listener is a RoomMainActivity.
        RoomMainActivity activity = (RoomMainActivity) adapter.listener;

        // Types 0, 5 and 1 react only when the current user's officer value is nonzero; for anyone
        // else a tap on these types does nothing.
        if ((message.getType() == 0
                || message.getType() == 5
                || message.getType() == 1) && GlUtil.logger.getOfficer() != 0) {
            // 管理员禁言功能
            RoomMessageView chat = activity.chatView;
            //点击事件
            ChoiceDialog dialog = new ChoiceDialog(chat.getActivity());
            // The two options are mute and mute list; ChoiceItemListener(2, dialog) handles the
            // selection, and the CacheManager callback carries the chat view and this message.
            dialog.items = Arrays.asList(new Object[]{"禁言", "禁言列表"});
            // This local adapter is the dialog's own list adapter, not the field of the same name.
            BaseAdapter adapter = dialog.getAdapter();
            dialog.listView.setAdapter(adapter);
            dialog.listView.setOnItemClickListener(new ChoiceItemListener(2, dialog));
            dialog.callback = new CacheManager(chat, message);
            ((SheetController) dialog.getDialoger()).postShow();

        } else if (message.getType() == 101) {
            ActionMessage actionMessage = (ActionMessage) message;
            BetMessageData data = actionMessage.getData();

            // Kind ID 2001 bet messages never open the bet dialog; they only reach the win check
            // below.
            if (data != null && data.getBetInfo().getKindID() != 2001) {
                // Only another user's message whose text contains 下注 (bet) opens the bet dialog,
                // preset with that message's kind ID and bet info.
                if (!activity.userIdStr.equals(data.getUserId()) && data.getMsg().contains("下注")) {
                    // click prevent
                    if (activity.timeGuard.delay(500L)) {
                        // When timeGuard.delay(500L) returns true, the tap is dropped to stop
                        // repeated taps.
                        return;
                    }
                    //聊天室点击直接跳转下注界面
                    activity.showGiftDialog(data.getBetInfo().getKindID(), "", data.getBetInfo());
                    return;
                }
            }

            // The user's own messages containing 中奖 (win) rebuild the gift animation view, except
            // while the activity is finishing.
            if (data != null) {
                //点击自己中奖的消息
                if (activity.userIdStr.equals(data.getUserId()) && data.getMsg().contains("中奖")
                        && !activity.isFinishing()) {
                    // Resources are released before the new view replaces the old one in
                    // giftGifLayout.
                    activity.releaseResources();
                    activity.giftGifView = new RoomLargeGiftSVGAView(activity, null);
                    activity.giftGifLayout.removeAllViews();
                    activity.giftGifLayout.addView(activity.giftGifView);
                }
            }
        }
    }
}
