package app.telteria;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/** The card lottery ("lottery baccarat") in the room, opened from the room's lottery list. */
@RunWith(RobolectricTestRunner.class)
public class TelteriaPokerLotteryDialogTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    @Test
    public void aChipOnTheBankerAreaIsBetOnTheBanker() {
        String phone = "13920000701";
        // Runs before the room is entered, so whatever it sets up for this lottery's draw is in
        // place when the dialog first loads.
        AppDriver.awayFromTheDraw(State.BACCARAT_ID);
        room = RoomDriver.enterRoom(phone, 0, 50);
        Tap.on(room.get().roomLottyLayout);
        View list = RoomDriver.shownDialog().getWindow().getDecorView();
        RoomDriver.tapText(list, "Lottery Baccarat");
        AppDriver.runUntil(() -> room.get().lotteryGameDialog != null, "the card lottery");
        TelteriaPokerLotteryDialog cards = room.get().lotteryGameDialog;
        // The bet area is tapped only once the plays are non-empty, so the tap happens against the
        // loaded game data.
        AppDriver.runUntil(() -> cards.gameData.getData() != null && cards.gameData.getData().getMethods() != null
                && !cards.gameData.getData().getMethods().isEmpty(), "the card lottery's plays");
        // The first chip (1) is chosen by default.
        assertEquals(1, cards.bettingChipView.selectedChipAmount);
        Tap.on(cards.playerOneBetArea);
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // Bets reach the backend asynchronously, so the test waits for the first live bet before
        // reading it.
        AppDriver.runUntil(() -> !account.liveBets.isEmpty(), "the bet");
        assertEquals(State.BACCARAT_ID, account.liveBets.get(0).get("lotteryId"));
        assertEquals("2001101", account.liveBets.get(0).get("betIds"));
        // The room was entered with a balance of 50, and one chip of 1 was bet: 50 - 1 = 49.
        assertEquals(49.0, account.balance, 0.001);
    }
}
