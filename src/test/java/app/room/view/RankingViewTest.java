package app.room.view;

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

/** J16: the room's rankings, and moving to a ranked anchor's room from them. */
@RunWith(RobolectricTestRunner.class)
public class RankingViewTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    @Test
    public void theAnchorRankingPutsTheMostGiftedAnchorFirstAndTappingThemSwitchesRoom() {
        State state = AppDriver.backend().state;
        state.anchor(103).giftsReceived += 100000;
        room = RoomDriver.enterRoom("13920000401", 0);
        RoomMainActivity activity = room.get();
        Tap.on(activity.ticketLayout);
        View panel = RoomDriver.shownDialog().getWindow().getDecorView();
        AppDriver.runUntil(() -> RoomDriver.findText(panel, "Anchor Ava") != null, "the ranked anchor");
        RoomDriver.tapText(panel, "Anchor Ava");
        AppDriver.runUntil(() -> activity.roomInfo.getData().getRoom_id() == 103, "the switch to the anchor's room");
        assertEquals("Anchor Ava", activity.videoTitleText.getText().toString());
    }
}
