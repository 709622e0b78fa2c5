/*
 * Tests the officer menu on a room's chat. An account is flagged as officer and enters a room,
 * then another viewer posts a line. Tapping that line opens a dialog whose list holds mute at item
 * 0 and the mute list at item 1. The mute is checked in the backend's per-room mute records, and
 * the mute list activity shows the muted viewer. Tapping that row lifts the mute and finishes the
 * list. The room controller is a field so that the @After hook can leave the room after each test.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;
import testsupport.Tap;

/** A room officer mutes a viewer from their chat line, finds them on the mute list and lifts the mute. */
@RunWith(RobolectricTestRunner.class)
public class MuteActivityTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /** Taps the chat line and picks that item of the officer's menu. */
    private void pickOnLine(String line, int item) {
        Tap.on(RoomDriver.chatRow(room.get(), line).itemView);
        View sheet = RoomDriver.shownDialog().getWindow().getDecorView();
        ListView menu = findList(sheet);
        // getChildAt indexes only the visible children, so the item position is shifted by the
        // first visible position to reach the right row.
        Tap.on(menu.getChildAt(item - menu.getFirstVisiblePosition()));
    }

    /**
     * Depth-first search that returns the first ListView under the view, or null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anOfficerMutesAViewerAndLiftsItFromTheList() {
        State state = AppDriver.backend().state;
        // The account is created by an SMS-code login on the backend and flagged as officer before
        // it enters the room.
        state.loginByPhone("13970000011", state.sendSmsCode("13970000011")).officer = 1;
        room = RoomDriver.enterRoom("13970000011", 0);
        State.Account viewer = RoomDriver.otherViewerSays(room.get(), "13970000012", "buy cheap followers");

        pickOnLine("buy cheap followers", 0);
        AppDriver.runUntil(() -> "禁言成功".equals(RoomDriver.toastText()), "the mute");
        int roomId = room.get().roomInfo.getData().getRoom_id();
        // state.muted maps a room id to a list of entries. The first entry's userId must be the
        // viewer's id as a string.
        assertEquals(String.valueOf(viewer.id), state.muted.get(roomId).get(0).get("userId"));

        pickOnLine("buy cheap followers", 1);
        MuteActivity list = AppDriver.follow(MuteActivity.class);
        // Waits for the list to load, then requires exactly one muted viewer.
        AppDriver.runUntil(() -> !list.muteList.isEmpty(), "the mute list");
        assertEquals(1, list.muteList.size());
        AppDriver.runUntil(() -> list.xRecyclerView.findViewHolderForAdapterPosition(0) != null, "the muted row");
        View row = list.xRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(RoomDriver.findText(row, viewer.nickName) != null);

        Tap.on(row);
        AppDriver.runUntil(() -> "取消禁言成功".equals(RoomDriver.toastText()), "the mute lifted");
        // Lifting the mute finishes the list activity and empties the room's mute records.
        assertTrue(list.isFinishing());
        assertTrue(state.muted.get(roomId).isEmpty());
    }

    @Test
    public void aViewerWhoIsNoOfficerGetsNoMenu() {
        room = RoomDriver.enterRoom("13970000021", 0);
        RoomDriver.otherViewerSays(room.get(), "13970000022", "just chatting");
        // The dialogs are counted before and after the tap, and an account that is not an officer
        // must open none.
        int shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        Tap.on(RoomDriver.chatRow(room.get(), "just chatting").itemView);
        assertEquals(shown, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    }
}
