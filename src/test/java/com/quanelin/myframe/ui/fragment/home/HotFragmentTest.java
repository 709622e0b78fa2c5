/*
 * Checks the Home tab's Hot page. A header of banners, notices and a game menu sits above a grid
 * of hot rooms. Room rows start RoomMainActivity, and web-game cells start AgentWebActivity.
 * openHome, started, click and scrollTo are also used by RunLotteryFragmentTest and
 * LiveFragmentTest. started polls recorded intents until one matches the wanted class. click
 * scrolls the row into layout before tapping it.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.room.model.RoomItem;
import bean.NoticeItem2;
import testsupport.AppDriver;
import testsupport.Tap;

@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {

    public static HomeFragment openHome(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        // The home tab is ready once its fragments list holds both pages: Hot at index 0 and draw
        // results at index 1.
        AppDriver.runUntil(() -> main.fragments[MainActivity.TAB_HOME] != null
                && ((HomeFragment) main.fragments[MainActivity.TAB_HOME]).fragments.size() == 2, "the home tab");
        return (HomeFragment) main.fragments[MainActivity.TAB_HOME];
    }

    private static HotFragment openHot(String phone) {
        HotFragment hot = (HotFragment) openHome(phone).fragments.get(0);
        // All four conditions must hold together, so no assertion reads a page where only some of
        // the banners, notices or rooms have arrived.
        AppDriver.runUntil(() -> hot.homeRecycler != null && hot.homeRecycler.getAdapter() != null
                && !hot.lotteryAdapter.items.isEmpty() && hot.noticeShow && !hot.bannerList.isEmpty(), "the hot tab");
        return hot;
    }

    /** Waits for the app to start an activity of that class and returns its intent. */
    public static Intent started(Class<?> screen) {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> {
            // Each poll removes one recorded intent. Intents for other screens are discarded, so a
            // later call cannot see them.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(screen.getName())) {
                next[0] = intent;
            }
            return next[0] != null;
        }, screen.getSimpleName());
        return next[0];
    }

    public static void click(RecyclerView list, int position) {
        scrollTo(list, position);
        Tap.on(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Scrolls the list as a user's swipe would, until that row is laid out. */
    public static void scrollTo(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll. The row gets a view holder after a layout
        // pass, which the wait gives the looper time to run.
        list.scrollToPosition(position);
        AppDriver.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, "row " + position + " on screen");
    }

    @Test
    public void theHotTabShowsBannersNoticesHotRoomsAndTheGameMenu() {
        HotFragment hot = openHot("13910000071");
        assertEquals(2, hot.bannerList.size());
        assertEquals("Welcome to the live lottery", ((NoticeItem2) hot.items.get(0)).getTitle());
        assertEquals(6, hot.lotteryAdapter.items.size());
        // The Hot page holds 6 hot rooms, while homeRecycler, the game menu, holds 8 cells.
        assertEquals(8, hot.homeRecycler.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(hot.getActivity()).contains("Mark Six"));
        // The banners, notices and game menu head the room grid across its whole width; the rooms follow.
        assertTrue(((View) hot.lotteryAdapter.headerLayout.getParent()).getWidth() > hot.recyclerLotteryLive.getWidth() * 0.9);
        // Row 0 of recyclerLotteryLive is the header, so row 1 is the first room.
        scrollTo(hot.recyclerLotteryLive, 1);
        assertTrue(AppDriver.visibleTexts(hot.getActivity()).contains("Anchor Lily's room"));
    }

    @Test
    public void aHotRoomOpensTheLiveRoomOnThatRoom() {
        HotFragment hot = openHot("13910000072");
        click(hot.recyclerLotteryLive, 1);
        Intent intent = started(RoomMainActivity.class);
        // Adapter row 1 is sent as pos 0, the room's index without the header row: 1 − 1 = 0.
        assertEquals(0, intent.getIntExtra("pos", -1));
        assertEquals(101, ((RoomItem) intent.getSerializableExtra("record")).getId());
    }

    @Test
    public void aWebGameCellOpensTheGameTheServerJoined() {
        HotFragment hot = openHot("13910000073");
        // Cell 6 of the game menu is a web game. Its URL must end with the id the server attached
        // to it.
        click(hot.homeRecycler, 6);
        Intent intent = started(AgentWebActivity.class);
        assertTrue(intent.getStringExtra("url").endsWith("/game?id=9001"));
    }
}
