/*
 * One click listener type covering several unrelated screens. kind picks the action, and owner and
 * payload are cast to the types that action needs, so a mismatched combination fails with
 * ClassCastException only when clicked. The actions copy text or order numbers to the clipboard
 * with a confirmation, move a single selection in a list adapter, remove a saved bet, submit a
 * safe-box pin, or close popups. No state is kept between clicks beyond the three final fields.
 */
package app.room.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.SavedBetsActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import app.adapter.BetAdapter;
import app.adapter.LotteryOpenView;
import xazqcu.vlehgz.ioxfay.R;
import bean.BetPanel;
import bean.OrderDetail;
import bean.OrderRecord;
import app.util2.AppUtils;
import app.follow.list.FollowViewHolder;
import app.live.message.BaseMessage;
import app.ui.multiadapter.MultiTypeAdapter;
import notice.MessageUtil;
import popup.PopupWindow2;
import app.mine.request.ContentPresenter;
import callback.ActivityRef;
import app.lottery.model.PositionSelection;
import app.ui.common.ToastUtil;
import app.adapter3.WatchAdapter;
import android.widget.EditText;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value above 8 or below 0 falls to the popup-dismiss
     * branch.
     */
    public final int kind;
    /**
     * Cast per kind; for kinds 0 and 1 it must be a RoomMainActivity, which also supplies the
     * Context for the clipboard service.
     */
    public final Object owner;
    public final Object payload;

    public ClickHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            // Copies the String payload as plain text to the system clipboard and confirms with a
            // toast.
            case 0: {
                Context context = (RoomMainActivity) this.owner;
                String text = (String) this.payload;
                ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                ((ClipboardManager) context.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("simple text", text));
                ToastUtil.show("复制成功");
                break;
            }
            // Same as kind 0, but the text comes from the BaseMessage payload.
            case 1: {
                Context context = (RoomMainActivity) this.owner;
                BaseMessage baseMessage = (BaseMessage) this.payload;
                ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                String text = baseMessage.getText();
                ((ClipboardManager) context.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("simple text", text));
                ToastUtil.show("复制成功");
                break;
            }
            // Copies the bet's game id, then toasts the yfzfdh string resource with the id
            // appended.
            case 2: {
                LotteryOpenView openView = (LotteryOpenView) this.owner;
                BetPanel panel = (BetPanel) this.payload;
                String number = panel.getGame_id();
                Context context = openView.context;
                AppUtils.copyToClipboard(context, number);
                String text = context.getResources().getString(R.string.yfzfdh) + panel.getGame_id();
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                break;
            }
            // Moves the single selection. The item at selectedPosition is unselected and redrawn,
            // then the payload's index is found with indexOf and that item is selected. The
            // payload must be in items, because indexOf returns -1 otherwise and get(-1) throws.
            case 3: {
                WatchAdapter watchAdapter = (WatchAdapter) this.owner;
                PositionSelection selection = (PositionSelection) this.payload;
                int index = watchAdapter.selectedPosition;
                ((PositionSelection) watchAdapter.items.get(index)).setSelect(Boolean.FALSE);
                watchAdapter.notifyItemChanged(index);
                int newPosition = watchAdapter.items.indexOf(selection);
                watchAdapter.selectedPosition = newPosition;
                ((PositionSelection) watchAdapter.items.get(newPosition)).setSelect(Boolean.TRUE);
                watchAdapter.notifyItemChanged(newPosition);
                break;
            }
            case 4: {
                BetAdapter betAdapter = (BetAdapter) this.owner;
                RecyclerView.ViewHolder holder = (FollowViewHolder) this.payload;
                ActivityRef callback = (ActivityRef) betAdapter.contextRef;
                // NO_POSITION means the holder has no current adapter position, so the tap is
                // ignored instead of removing a wrong entry.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    break;
                }
                SavedBetsActivity activity = callback.activity;
                // The entry is removed from the list before notifyItemRemoved, so the adapter's
                // count already matches when RecyclerView handles the removal.
                activity.savedBets.remove(adapterPosition);
                activity.adapter.notifyItemRemoved(adapterPosition);
                activity.updateBetAmount();
                break;
            }
            case 5: {
                MultiTypeAdapter multiAdapter = (MultiTypeAdapter) this.owner;
                RecyclerView.ViewHolder holder = (FollowViewHolder) this.payload;
                // tapping the selected item again clears the selection
                if (multiAdapter.selectedPosition == holder.getAbsoluteAdapterPosition()) {
                    multiAdapter.selectedPosition = -1;
                    multiAdapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                } else {
                    // Example: with item 2 selected, tapping item 5 sets selectedPosition to 5 and
                    // redraws both 2 and 5; tapping 5 again sets it to -1 and redraws only 5.
                    int previous = multiAdapter.selectedPosition;
                    multiAdapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                    multiAdapter.notifyItemChanged(previous);
                    multiAdapter.notifyItemChanged(multiAdapter.selectedPosition);
                }
                break;
            }
            // Like kind 2, but copies the order number of an OrderRecord.
            case 6: {
                LotteryOpenView openView = (LotteryOpenView) this.owner;
                OrderRecord record = (OrderRecord) this.payload;
                String orderNo = record.getOrder_no();
                Context context = openView.context;
                AppUtils.copyToClipboard(context, orderNo);
                String text = context.getResources().getString(R.string.yfzfdh) + record.getOrder_no();
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                break;
            }
            // Like kind 6 for an OrderDetail, but the message goes through MessageUtil instead of
            // a Toast.
            case 7: {
                LotteryOpenView openView = (LotteryOpenView) this.owner;
                OrderDetail detail = (OrderDetail) this.payload;
                String order_no = detail.getOrder_no();
                Context context = openView.context;
                AppUtils.copyToClipboard(context, order_no);
                MessageUtil.show(context.getResources().getString(R.string.yfzfdh) + detail.getOrder_no());
                break;
            }
            // An empty pin shows a prompt and submits nothing. Otherwise the pin is stored on
            // helper before isPinSet chooses between loadBoxAccount and setBoxPassword.
            case 8: {
                MineFragment fragment = (MineFragment) this.owner;
                EditText editText = (PinEntryEditText) this.payload;
                String pin = editText.getText().toString();

                if (TextUtils.isEmpty(pin)) {
                    MessageUtil.show("请输入保险箱密码");
                } else {
                    fragment.helper.setPin(pin);
                    if (fragment.isPinSet) {
                        ((ContentPresenter) fragment.presenter).loadBoxAccount(fragment.helper);
                    } else {
                        ((ContentPresenter) fragment.presenter).setBoxPassword(fragment.helper);
                    }
                }
                break;
            }
            // Closes the popup passed as payload and then the fragment's pin popup.
            default: {
                WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) this.owner;
                PopupWindow2 popup = (PopupWindow2) this.payload;
                popup.dismiss();
                fragment.pinPopup.dismiss();
                break;
            }
        }
    }
}
