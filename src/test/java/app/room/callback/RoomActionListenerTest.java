/*
 * Robolectric tests that enter a room through RoomDriver, tap one of RoomMainActivity's views and
 * inspect the dialog that opens. The games menu must list four games and start
 * DreamLotteryActivity when that game is picked. The lottery list must show live lotteries, leave
 * out Mark Six, and open the picked one's LotteryRoomDialog. Each test keeps its activity
 * controller in room so the @After hook can tear it down.
 */
package app.room.callback;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.telteria.LotteryRoomDialog;
import app.telteria.RoomLotteryDialog;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/** The room's games menu and its live-lottery list. */
@RunWith(RobolectricTestRunner.class)
public class RoomActionListenerTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /**
     * Enters a room with the given balance, taps the games icon and returns the root view of the
     * dialog that opens.
     */
    private View openMenu(String phone, double balance) {
        room = RoomDriver.enterRoom(phone, 0, balance);
        RoomMainActivity activity = room.get();
        Tap.on(activity.gameImage);
        // The dialog's decor view lets findText search the whole window.
        return RoomDriver.shownDialog().getWindow().getDecorView();
    }

    @Test
    public void theGamesMenuListsTheRoomsGamesAndOpensThePickedOne() {
        View menu = openMenu("13920000601", 0);
        // The menu fills in asynchronously, so the test waits for the last game's label before
        // asserting all four.
        AppDriver.runUntil(() -> RoomDriver.findText(menu, "Dream lottery") != null, "the menu's games");
        for (String game : new String[] {"Lucky wheel", "Skin wheel", "First recharge", "Dream lottery"}) {
            assertNotNull(game, RoomDriver.findText(menu, game));
        }
        RoomDriver.tapText(menu, "Dream lottery");
        // Robolectric records started intents instead of launching them, so the started activity
        // is read from the activity's shadow.
        Intent started = shadowOf(room.get()).getNextStartedActivity();
        assertEquals(DreamLotteryActivity.class.getName(), started.getComponent().getClassName());
        // Picking a game also dismisses the menu, and the test waits for popupDialog to be
        // cleared.
        AppDriver.runUntil(() -> room.get().popupDialog == null, "the menu closed");
    }

    @Test
    public void theLotteryListShowsTheLiveLotteriesWithoutMarkSixAndOpensThePickedOne() {
        room = RoomDriver.enterRoom("13920000603", 0);
        RoomMainActivity activity = room.get();
        Tap.on(activity.roomLottyLayout);
        RoomLotteryDialog list = (RoomLotteryDialog) RoomDriver.shownDialog();
        View sheet = list.getWindow().getDecorView();
        AppDriver.runUntil(() -> RoomDriver.findText(sheet, "Fast Racing") != null, "the lotteries");
        assertNull(RoomDriver.findText(sheet, "Mark Six"));
        RoomDriver.tapText(sheet, "Fast Racing");
        // The picked lottery's sheet is exposed through the static RoomMainActivity.giftDialog, so
        // the test polls that field.
        AppDriver.runUntil(() -> RoomMainActivity.giftDialog != null, "the lottery's sheet");
        LotteryRoomDialog lottery = RoomMainActivity.giftDialog;
        // 1002 is the Fast Racing id, confirming the sheet belongs to the lottery that was tapped.
        assertEquals(1002, lottery.lotteryId);
        // The name text is read only after lotteryRoomModel is set, that is, once the lottery's
        // plays have loaded.
        AppDriver.runUntil(() -> lottery.lotteryRoomModel != null, "the lottery's plays");
        assertEquals("Fast Racing", lottery.lotteryNameText.getText().toString());
    }
}
