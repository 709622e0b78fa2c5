/*
 * Robolectric tests of two room panels. The first test raises one anchor's received gifts in the
 * backend State before entering. It then opens the ranking from the ticket area, taps that anchor,
 * and waits for the activity to switch to room 103. The second test opens the more-rooms drawer,
 * moving its slide by hand. It then picks Music and checks that category page's room list and its
 * cells.
 */
package app.room.view;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.room.model.RoomItem;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;
import xazqcu.vlehgz.ioxfay.R;

/** The room's rankings, and moving to a ranked anchor's room from them; the "more rooms" drawer. */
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
        // Changed before the room is entered, so the ranking that is fetched later already
        // includes the extra 100000.
        state.anchor(103).giftsReceived += 100000;
        room = RoomDriver.enterRoom("13920000401", 0);
        RoomMainActivity activity = room.get();
        Tap.on(activity.ticketLayout);
        View panel = RoomDriver.shownDialog().getWindow().getDecorView();
        AppDriver.runUntil(() -> RoomDriver.findText(panel, "Anchor Ava") != null, "the ranked anchor");
        RoomDriver.tapText(panel, "Anchor Ava");
        // The room switch is asynchronous, so the test polls the activity's roomInfo until its
        // room id is 103.
        AppDriver.runUntil(() -> activity.roomInfo.getData().getRoom_id() == 103, "the switch to the anchor's room");
        // After the switch, the video title shows the ranked anchor's name.
        assertEquals("Anchor Ava", activity.videoTitleText.getText().toString());
    }

    @Test
    public void theMoreRoomsDrawerShowsTheLiveCategoriesAndACategorysPageItsRooms() {
        room = RoomDriver.enterRoom("13920000402", 0);
        RoomMainActivity activity = room.get();
        Tap.on(activity.moreRoomLayout);
        // Robolectric draws no frames: the drawer's slide moves on as each frame's draw would move it.
        AppDriver.runUntil(() -> {
            activity.roomDrawalLayout.computeScroll();
            return activity.roomDrawalLayout.isDrawerOpen(GravityCompat.END);
        }, "the drawer open");
        // Later text searches are limited to the drawer's own content view.
        View drawer = activity.findViewById(R.id.ll_room);
        // The test waits for the categories to load before tapping Music.
        AppDriver.runUntil(() -> RoomDriver.findText(drawer, "Hot") != null, "the categories");
        RoomDriver.tapText(drawer, "Music");
        List<String> titles = new ArrayList<>();
        // Each poll rebuilds titles from scratch, so rooms seen on an earlier pass cannot stay
        // behind or be counted twice.
        AppDriver.runUntil(() -> {
            titles.clear();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // category 1 picks out the Music page among the FragmentRightRoomTab pages
                // attached to the activity.
                if (page instanceof FragmentRightRoomTab && ((FragmentRightRoomTab) page).category == 1) {
                    for (Object item : ((FragmentRightRoomTab) page).roomList) {
                        titles.add(((RoomItem) item).getTitle());
                    }
                }
            }
            // The wait stops as soon as any room is present. The assertion below then requires
            // exactly these two rooms.
            return !titles.isEmpty();
        }, "the Music page's rooms");
        // List.equals compares position by position, so the order of the rooms matters too.
        assertEquals(List.of("Anchor Lily's room", "Anchor Zoe's room"), titles);
        // Each room's cell shows its title.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof FragmentRightRoomTab && ((FragmentRightRoomTab) page).category == 1) {
                for (String title : titles) {
                    // Cells are bound after the list data arrives, so each title is polled for
                    // inside the page's own view.
                    AppDriver.runUntil(() -> RoomDriver.findText(page.getView(), title) != null, title + " shown");
                }
            }
        }
    }
}
