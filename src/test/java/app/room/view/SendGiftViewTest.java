/*
 * Robolectric tests of the room's gift panel. Each test enters a room with a set balance, opens
 * the panel from the gift icon, and taps items and buttons by their text. It then checks the
 * backend account. A Heart costs 5, and an empty wallet disables the send button. A mount dearer
 * than the balance is refused with the server's message. A claimed Bicycle becomes owned and can
 * then be put in use.
 */
package app.room.view;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.bean.GiftItem;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/** The room's gift panel: sending a gift, buying a mount, and claiming and riding one. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftViewTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /**
     * Returns the panel's root view so taps can find any label inside it.
     */
    private View openPanel(String phone, double balance) {
        room = RoomDriver.enterRoom(phone, 0, balance);
        Tap.on(room.get().giftImage);
        return RoomDriver.shownDialog().getWindow().getDecorView();
    }

    @Test
    public void sendingAGiftTakesItsPriceOffTheBalance() {
        String phone = "13920000101";
        View panel = openPanel(phone, 100);
        RoomDriver.tapText(panel, "Heart");
        RoomDriver.tapText(panel, "送礼");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // The test first polls for any drop in balance, then asserts the exact amount: 100 minus
        // the Heart's 5 gives 95.
        AppDriver.runUntil(() -> account.balance < 100, "the gift's payment");
        assertEquals(95.0, account.balance, 0.001);
        // The success toast may appear after the balance changes, so it is polled for separately.
        AppDriver.runUntil(() -> "送礼成功".equals(RoomDriver.toastText()), "the sent toast");
    }

    @Test
    public void anEmptyWalletCannotSendAGift() {
        String phone = "13920000102";
        View panel = openPanel(phone, 0);
        RoomDriver.tapText(panel, "Rose");
        // The send button greys out: a finger's tap does nothing.
        assertFalse(RoomDriver.findText(panel, "送礼").isEnabled());
        // A balance still at 0 shows that nothing was charged.
        assertEquals(0.0, AppDriver.backend().state.accountByPhone(phone).balance, 0.001);
    }

    @Test
    public void aMountDearerThanTheBalanceIsRefusedWithTheServersMessage() {
        String phone = "13920000103";
        View panel = openPanel(phone, 100);
        // Switches the panel to its mounts list.
        RoomDriver.tapText(panel, "座驾");
        RoomDriver.tapText(panel, "Sports car");
        RoomDriver.tapText(panel, "购买");
        // The toast text is the backend's refusal message.
        AppDriver.runUntil(() -> "insufficient balance".equals(RoomDriver.toastText()), "the refusal");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // Both the balance and the owned mounts stay unchanged after the refusal.
        assertEquals(100.0, account.balance, 0.001);
        assertTrue(account.mounts.isEmpty());
    }

    @Test
    public void aClaimedMountIsRiddenWhenUsed() {
        String phone = "13920000104";
        View panel = openPanel(phone, 100);
        RoomDriver.tapText(panel, "座驾");
        RoomDriver.tapText(panel, "Bicycle");
        RoomDriver.tapText(panel, "领取");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // Claiming adds mount id 1, the Bicycle, to the account's mounts.
        AppDriver.runUntil(() -> account.mounts.contains(1), "the claimed mount");
        SendGiftView gifts = giftView(panel);
        // The second tap on Bicycle must wait until the list has reloaded with the first item at
        // status 3.
        AppDriver.runUntil(() -> ((GiftItem) gifts.giftAdapter.items.get(0)).getUserMountStatus() == 3,
                "the mount list showing it owned");
        RoomDriver.tapText(panel, "Bicycle");
        RoomDriver.tapText(panel, "使用");
        AppDriver.runUntil(() -> "使用坐骑成功".equals(RoomDriver.toastText()), "the used toast");
        // mountInUse holds the id of the mount being ridden, here the Bicycle claimed above.
        assertEquals(1, account.mountInUse);
    }

    /**
     * Depth-first search that returns the first SendGiftView it finds, counting the given view
     * itself. Returns null when the tree has none.
     */
    private static SendGiftView giftView(View view) {
        if (view instanceof SendGiftView) {
            return (SendGiftView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SendGiftView found = giftView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
