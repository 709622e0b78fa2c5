/*
 * Enters a room under Robolectric and picks the first-recharge entry from the games menu. It then
 * taps the offer's recharge button and expects RechargeActivity to start. Finally it checks that
 * the offer fragment is no longer attached to the room's fragment manager.
 */
package app.dialog2;

import static org.junit.Assert.assertNull;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppDriver;
import testsupport.GamesMenu;
import testsupport.RoomDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/** The first-recharge offer, from the room's games menu, leads to the recharge centre. */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeDialogTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    @Test
    public void theOfferLeadsToTheRechargeCentreAndCloses() {
        room = GamesMenu.pick("13960000101", 0, "First recharge");
        FirstRechargeDialog offer = GamesMenu.dialog(room.get(), FirstRechargeDialog.class);
        Tap.on(offer.getDialog().findViewById(R.id.jump_to_recharge));
        // The app starts the recharge centre (follow waits for that start).
        AppDriver.follow(RechargeActivity.class);
        // The dialog closes after the tap is handled, so the test polls until the fragment is
        // detached before looking it up.
        AppDriver.runUntil(() -> !offer.isAdded(), "the offer closing");
        // A null lookup means no FirstRechargeDialog instance is left attached to the room.
        assertNull(GamesMenu.find(room.get().getSupportFragmentManager(), FirstRechargeDialog.class));
    }
}
