/*
 * Robolectric tests that enter a room with a set balance, open the games menu and pick the lucky
 * or the skin wheel, then find the wheel fragment nested in the TurntableDialog and tap its start.
 * Results are read from the backend's account state (spin records and balance) rather than from
 * the screen. openMenu must run before wheel, since it sets the room controller that wheel
 * searches and that leave tears down after every test. Each test uses its own phone number, so
 * accounts never carry spins or balance from one test to another.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dialog2.TurntableDialog;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/** The lucky wheel and the skin wheel, opened from the room's games menu. */
@RunWith(RobolectricTestRunner.class)
public class TurntableFragmentTest {
    /**
     * Set by openMenu in each test and handed to RoomDriver.leave after it.
     */
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /**
     * Enters a room with the given balance and taps the game button. Returns the decor view of the
     * menu dialog, so that tapText can find the game names inside it.
     */
    private View openMenu(String phone, double balance) {
        room = RoomDriver.enterRoom(phone, 0, balance);
        RoomMainActivity activity = room.get();
        Tap.on(activity.gameImage);
        return RoomDriver.shownDialog().getWindow().getDecorView();
    }

    /**
     * Rescans the activity's fragments on every poll and keeps the last TurntableDialog found. It
     * waits until that dialog has at least one child fragment, then casts the first child to the
     * requested type; a different first child throws ClassCastException.
     */
    private <T extends Fragment> T wheel(Class<T> type) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the dialog out.
        TurntableDialog[] dialog = new TurntableDialog[1];
        AppDriver.runUntil(() -> {
            for (Fragment f : room.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof TurntableDialog) {
                    dialog[0] = (TurntableDialog) f;
                }
            }
            return dialog[0] != null && !dialog[0].getChildFragmentManager().getFragments().isEmpty();
        }, "the wheel");
        return type.cast(dialog[0].getChildFragmentManager().getFragments().get(0));
    }

    @Test
    public void theLuckyWheelSpinsForItsCostAndPaysThePrize() {
        String phone = "13920000611";
        View menu = openMenu(phone, 100);
        RoomDriver.tapText(menu, "Lucky wheel");
        TurntableFragment wheel = wheel(TurntableFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null, "the wheel's prizes");
        // Balance 100 at a spin cost of 10 gives ten spins; the test with balance 5 expects 0.
        assertEquals(10, wheel.rotateTimes);
        Tap.on(wheel.wheelSurfView.getmStart());
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        AppDriver.runUntil(() -> !account.wheelRecords.isEmpty(), "the spin");
        Map<String, Object> spin = account.wheelRecords.get(0);
        assertEquals(1, spin.get("wheelType"));
        // Balance after one spin is start minus cost plus the drawn prize; with a prize of 20 that
        // is 100 - 10 + 20 = 110.
        assertEquals(100 - 10 + (int) spin.get("prize"), account.balance, 0.001);
    }

    @Test
    public void theSkinWheelSpendsAFreeSpin() {
        String phone = "13920000612";
        View menu = openMenu(phone, 0);
        RoomDriver.tapText(menu, "Skin wheel");
        SkinFragment wheel = wheel(SkinFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null, "the skins");
        // With balance 0 the skin wheel still offers 3 free spins; a spin records wheelType 2 and
        // leaves the balance at 0.
        assertEquals(3, wheel.rotateTimes);
        Tap.on(wheel.wheelSurfView.getmStart());
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        AppDriver.runUntil(() -> !account.wheelRecords.isEmpty(), "the spin");
        assertEquals(2, account.wheelRecords.get(0).get("wheelType"));
        assertEquals(0.0, account.balance, 0.001);
        // Polled rather than asserted, because the count drops from 3 to 2 only after the server's
        // reply reaches the fragment.
        AppDriver.runUntil(() -> wheel.rotateTimes == 2, "the spins left");
    }

    @Test
    public void withoutTheSpinCostTheLuckyWheelDoesNotSpin() {
        String phone = "13920000613";
        View menu = openMenu(phone, 5);
        RoomDriver.tapText(menu, "Lucky wheel");
        TurntableFragment wheel = wheel(TurntableFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null, "the wheel's prizes");
        assertEquals(0, wheel.rotateTimes);
        Tap.on(wheel.wheelSurfView.getmStart());
        // The refusal is read right after the tap with no wait, so it comes from the client's own
        // check; the server sees no spin and the balance stays at 5.
        assertEquals("抽奖次数不足", RoomDriver.toastText());
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        assertEquals(5.0, account.balance, 0.001);
        assertEquals(0, account.wheelRecords.size());
    }
}
