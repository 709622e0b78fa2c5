/*
 * Checks the Live tab, bottom-bar index 1, whose category tabs each show a FollowFragment of
 * rooms. A tapped room starts RoomMainActivity with its category and record. page finds a
 * category's fragment through the child fragment manager rather than by tab index. It also waits
 * for that fragment's adapter, because pages are created as the tabs are shown.
 */
package com.quanelin.myframe.ui.fragment.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.room.model.RoomItem;
import testsupport.AppDriver;
import testsupport.Tap;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    private static LiveFragment openLive(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        AppDriver.tapTab(main, 1);
        // Ready once LiveFragment has built its category fragments.
        AppDriver.runUntil(() -> main.fragments[1] != null
                && !((LiveFragment) main.fragments[1]).tabFragments.isEmpty(), "the live categories");
        return (LiveFragment) main.fragments[1];
    }

    private static FollowFragment page(LiveFragment live, int category) {
        FollowFragment[] page = new FollowFragment[1];
        AppDriver.runUntil(() -> {
            for (Fragment f : live.getChildFragmentManager().getFragments()) {
                // Matches on type, the category, and on a present adapter. If several fragments
                // match, the last one scanned wins.
                if (f instanceof FollowFragment && ((FollowFragment) f).type == category
                        && ((FollowFragment) f).adapter != null) {
                    page[0] = (FollowFragment) f;
                }
            }
            return page[0] != null;
        }, "the rooms of category " + category);
        return page[0];
    }

    private static List<String> titles(FollowFragment page) {
        List<String> titles = new ArrayList<>();
        for (Object room : page.adapter.items) {
            titles.add(((RoomItem) room).getTitle());
        }
        return titles;
    }

    @Test
    public void eachCategoryTabListsTheRoomsOfThatCategory() {
        LiveFragment live = openLive("13910000091");
        // Four category tabs are shown.
        assertEquals(4, live.tabLayout.getTabCount());
        // Without any tap, the page for category 1 is already available, with its two rooms in
        // server order.
        assertEquals(List.of("Anchor Lily's room", "Anchor Zoe's room"), titles(page(live, 1)));

        // Tab index 2 holds category 2, whose fragment page then finds.
        Tap.on(live.tabLayout.getTabAt(2).view);
        assertEquals(List.of("Anchor Mia's room", "Anchor Ivy's room"), titles(page(live, 2)));
    }

    @Test
    public void aRoomOfACategoryOpensTheLiveRoomWithThatCategory() {
        FollowFragment music = page(openLive("13910000092"), 1);
        // Row 1 is the second room of category 1. Its intent carries cate 1 and the record of room
        // 104.
        HotFragmentTest.click(music.recyclerFollow, 1);
        Intent intent = HotFragmentTest.started(RoomMainActivity.class);
        assertEquals(1, intent.getIntExtra("cate", -1));
        assertEquals(104, ((RoomItem) intent.getSerializableExtra("record")).getId());
    }
}
