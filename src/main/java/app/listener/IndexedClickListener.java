/*
 * Dispatches a tap by index. Each case casts target to the screen type for that index and runs
 * that screen's action, so a target of the wrong class makes the cast throw ClassCastException.
 * The two guard-purchase cases share the lookup of the flagged guard and the confirmation text.
 * Case 18 fills the room view's message helper from the current room before sending. Any index
 * without a case does nothing.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.bean.room.GuardInfo;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

import app.dialog2.FirstRechargeDialog;
import app.json.codec.GlUtil;
import app.room.view.RoomSendMsgView;
import app.telteria.LotteryRecordDialog;
import app.ui.common.ToastUtil;

/**
 * One click listener for many screens; index says which screen target is and what the tap does:
 * 3 results dialog opens the betting records, 4 and 16 buy the selected guard (after a prompt),
 * 5 a tap on the dimmed backdrop hides it, 6/10/11/12 close the page, 7 closes the paid tip,
 * 8 the customer-service header buttons, 13 the notice marquee opens the notice popup, 14 closes
 * the pay popup, 15 copies the account name, 17 goes to recharge, 18 sends the room message.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 3: {
                LotteryRecordDialog dialog = (LotteryRecordDialog) target;
                // Opens a fresh records dialog with the same context and game type instead of
                // reusing the results dialog.
                new LotteryRecordDialog(dialog.context, dialog.gameType, 1).show();
                break;
            }
            case 4: {
                OpenGuardDialog dialog = (OpenGuardDialog) target;
                // Takes the first flagged guard. With none flagged, a toast asks the user to
                // choose and no confirmation opens.
                GuardInfo guard = selectedGuard(dialog.currentList);
                if (guard == null) {
                    ToastUtil.show("请选择守护");
                } else {
                    dialog.showBuyConfirmDialog(buyMessage(guard));
                }
                break;
            }
            case 5:
                // Hides the tapped view itself; target is not used here.
                view.setVisibility(View.GONE);
                break;
            case 6:
                ((LoginActivity) target).finish();
                break;
            case 7: {
                BuyCoinActivity activity = (BuyCoinActivity) target;
                // tipPopup may be null, and then the tap does nothing.
                if (activity.tipPopup != null) {
                    activity.tipPopup.dismiss();
                }
                break;
            }
            case 8:
                CustomerServiceActivity.onViewClick((CustomerServiceActivity) target, view);
                break;
            case 10:
                ((AgentWebActivity) target).finish();
                break;
            case 11:
                ((CustomerWebViewActivity) target).finish();
                break;
            case 12:
                ((WebViewActivity) target).finish();
                break;
            case 13: {
                HotFragment fragment = (HotFragment) target;
                // The popup opens only when there are notice items; a null or empty list ignores
                // the tap.
                if (fragment.items != null && !fragment.items.isEmpty()) {
                    fragment.showNoticePopup(fragment.items);
                }
                break;
            }
            case 14: {
                MarketToBuyFragment fragment = (MarketToBuyFragment) target;
                // With no pay dialog the tap does nothing.
                if (fragment.payDialog != null) {
                    fragment.payDialog.dismiss();
                }
                break;
            }
            case 15:
                UnlineFragment.copyAccountName((UnlineFragment) target);
                break;
            case 16: {
                FragmentOpenGuard fragment = (FragmentOpenGuard) target;
                // Same flow as case 4, using the fragment's guard list and its own buy dialog.
                GuardInfo guard = selectedGuard(fragment.guardDatas);
                if (guard == null) {
                    ToastUtil.show("请选择守护");
                } else {
                    fragment.showBuyDialog(buyMessage(guard));
                }
                break;
            }
            case 17: {
                FirstRechargeDialog dialog = (FirstRechargeDialog) target;
                // The recharge screen is started from the dialog's activity before the dialog is
                // dismissed.
                dialog.startActivity(new Intent(dialog.getActivity(), RechargeActivity.class));
                dialog.dismiss();
                break;
            }
            case 18:
                sendMessage((RoomSendMsgView) target);
                break;
            default:
                break;
        }
    }

    /** The flagged entry of a guard list, or null while none is picked. */
    private static GuardInfo selectedGuard(java.util.List list) {
        if (list != null) {
            for (Object item : list) {
                // Every element is cast to GuardInfo. When several are flagged, the earliest in
                // the list wins.
                if (((GuardInfo) item).isFlag()) {
                    return (GuardInfo) item;
                }
            }
        }
        return null;
    }

    private static String buyMessage(GuardInfo guard) {
        // Example: a discount price of 30 and a month count of 1 give a prompt asking the user to
        // confirm spending 30 on a 1-month guard.
        return "确定花费" + guard.getDiscountPrice() + "购买" + guard.getMonth() + "个月守护吗？";
    }

    /** Sends the typed text to the room: a paid 大喇叭 message when that mode is on, else a chat line. */
    private static void sendMessage(RoomSendMsgView view) {
        // Nothing is sent when the view reports the input cannot be sent, or when GlUtil.logger
        // holds no current room.
        if (!view.checkSendable() || GlUtil.logger == null) {
            return;
        }
        // The helper is reused, so text, room id, guard type and officer are set fresh before each
        // send.
        view.messageHelper.setMsg(view.inputText);
        view.messageHelper.setRoomId(GlUtil.logger.getRoom_id());
        view.messageHelper.setGuardType(GlUtil.logger.getGuardType());
        view.messageHelper.setOfficer(GlUtil.logger.getOfficer());
        // danmuEnabled picks between the pop message and the ordinary group chat message.
        if (view.danmuEnabled) {
            view.presenter.sendPopMsg(view.messageHelper);
        } else {
            view.presenter.sendGroupMsg(view.messageHelper);
        }
        // The input is cleared as soon as the request goes to the presenter, without waiting for a
        // reply.
        view.inputEdit.setText("");
    }
}
