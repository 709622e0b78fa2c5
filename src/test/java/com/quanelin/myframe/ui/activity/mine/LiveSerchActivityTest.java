/*
 * Tests room search from the home tab's search box. The search page first lists all six rooms, and
 * typing narrows the adapter's items. A query with no match shows the empty view, and reset clears
 * the box and lists every room again.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.room.model.RoomItem;
import testsupport.AppDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class LiveSerchActivityTest {

    private static LiveSerchActivity openSearch(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        // The search box belongs to the home tab, so the test waits for it to appear before
        // tapping.
        AppDriver.runUntil(() -> main.findViewById(R.id.serch_layout) != null, "the home tab");
        Tap.on(main.findViewById(R.id.serch_layout));
        LiveSerchActivity search = AppDriver.follow(LiveSerchActivity.class);
        // Six is every room the server holds; each test narrows from this base.
        AppDriver.runUntil(() -> search.adapter.items.size() == 6, "every room");
        return search;
    }

    @Test
    public void typingANameListsTheRoomsOfThatAnchor() {
        LiveSerchActivity search = openSearch("13910000101");
        // A lower-case query matches the anchor's capitalised name and leaves one room.
        search.etSerch.setText("zoe");
        AppDriver.runUntil(() -> search.adapter.items.size() == 1, "the search result");
        assertEquals("Anchor Zoe's room", ((RoomItem) search.adapter.items.get(0)).getTitle());
        // The reset control shows once there is text in the box.
        assertEquals(View.VISIBLE, search.resetSearch.getVisibility());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyViewAndResetListsEveryRoomAgain() {
        LiveSerchActivity search = openSearch("13910000102");
        search.etSerch.setText("nobody");
        AppDriver.runUntil(() -> search.adapter.items.isEmpty(), "the empty result");
        // One empty view is shown in place of rows.
        assertEquals(1, search.adapter.getEmptyViewCount());

        Tap.on(search.resetSearch);
        AppDriver.runUntil(() -> search.adapter.items.size() == 6, "every room again");
        // Reset both empties the box and reloads all six rooms.
        assertTrue(search.etSerch.getText().toString().isEmpty());
    }
}
