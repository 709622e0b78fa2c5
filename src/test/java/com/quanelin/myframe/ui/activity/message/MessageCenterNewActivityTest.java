/*
 * Tests the message centre opened from the Mine tab. The unread count that the Mine tab stores in
 * the "unRead" preference appears in the first tab's title, and reading a message lowers it. The
 * second tab lists notices, and a session ended on the server leaves the list without an adapter.
 * Each test signs in, waits for the Mine tab to store the count, then opens the centre through the
 * tab's entry and reads the lists once rows are laid out. ClickGates is opened around every test
 * and again right before the tap that opens the centre.
 */
package com.quanelin.myframe.ui.activity.message;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.UserCache;
import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.ClickGates;
import testsupport.MineTab;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterNewActivityTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /**
     * Takes a MessageCenterActivity, which MessageCenterNewActivity is passed as. The page's view
     * must already exist, because the list is looked up before the wait.
     */
    private static RecyclerView loadedList(MessageCenterActivity centre, int page, int listId) {
        RecyclerView list = centre.fragments.get(page).getView().findViewById(listId);
        // The wait passes only once the adapter is set and at least one child is laid out; an
        // empty list makes it time out.
        AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, "the list");
        return list;
    }

    @Test
    public void readingASiteMessageClearsTheUnreadCountAndTheNoticesTabListsTheNotices() {
        MainActivity main = AppDriver.signIn("13950000031");
        AppDriver.tapTab(main, 4);
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].getView() != null, "the Mine tab");
        // -1 is the default while the key is absent, so the wait cannot pass before the Mine tab
        // stores its count of one unread message.
        AppDriver.runUntil(() -> UserCache.getInstance().prefs.getInt("unRead", -1) == 1, "the unread count");
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.mine_xxzx));
        MessageCenterNewActivity centre = AppDriver.follow(MessageCenterNewActivity.class);
        // The title carries the unread count in parentheses, "(1)" here.
        assertEquals("站内信(1)", centre.tabLayout.getTabAt(0).getText().toString());

        RecyclerView messages = loadedList(centre, 0, R.id.recycler_inside);
        View row = messages.getChildAt(0);
        assertEquals("Welcome", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        Tap.on(row);
        // The read mark shows as the title losing its count suffix, and the stored count drops to
        // 0 along with it.
        AppDriver.runUntil(() -> "站内信".equals(centre.tabLayout.getTabAt(0).getText().toString()), "the read mark");
        assertEquals(0, UserCache.getInstance().prefs.getInt("unRead", -1));
        TextView content = messages.getChildAt(0).findViewById(R.id.tv_content);
        // The content stays hidden until the message is opened; this wait covers it becoming
        // visible after the tap.
        AppDriver.runUntil(() -> content.getVisibility() == View.VISIBLE, "the opened message");
        assertTrue(content.getText().toString().startsWith("Welcome, "));

        Tap.on(centre.tabLayout.getTabAt(1).view);
        RecyclerView notices = loadedList(centre, 1, R.id.recycler_notice);
        // getItemCount counts every notice, not only the laid-out rows: 2.
        assertEquals(2, notices.getAdapter().getItemCount());
        assertEquals("Maintenance",
                ((TextView) notices.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void readingMessage11LeavesMessage1Unread() {
        String phone = "13950000039";
        MainActivity main = AppDriver.signIn(phone);
        State state = AppDriver.backend().state;
        // Message 11 joins the one already there, so the Mine tab's count must reach 2.
        state.sendSiteMessage(state.accountByPhone(phone), 11, "Bonus", "A bonus is waiting.");
        MineFragment mine = MineTab.open(main);
        AppDriver.runUntil(() -> UserCache.getInstance().prefs.getInt("unRead", -1) == 2, "the unread count");
        ClickGates.open();
        Tap.on(mine.getView().findViewById(R.id.mine_xxzx));
        MessageCenterNewActivity centre = AppDriver.follow(MessageCenterNewActivity.class);
        RecyclerView messages = loadedList(centre, 0, R.id.recycler_inside);
        // Row 1 is message 11. Row 0, message 1, must keep its unread dot, as the checks below
        // show.
        Tap.on(messages.getChildAt(1));
        // The wait is for the title to change from "(2)" rather than to become "(1)", so the next
        // assertion reports whatever count appears instead of timing out.
        AppDriver.runUntil(() -> !"站内信(2)".equals(centre.tabLayout.getTabAt(0).getText().toString()),
                "the read mark");
        assertEquals("站内信(1)", centre.tabLayout.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.iv_unread).getVisibility());
        assertEquals(View.GONE, messages.getChildAt(1).findViewById(R.id.iv_unread).getVisibility());

        // Back on the Mine tab, which counts again, with message 21 come in meanwhile: 1 and 21 are unread.
        state.sendSiteMessage(state.accountByPhone(phone), 21, "Event", "An event starts today.");
        Tap.on(centre.back);
        AppDriver.backTo(main);
        AppDriver.runUntil(() -> UserCache.getInstance().prefs.getInt("unRead", -1) == 2, "the Mine tab's count");
        // The badge drawer shows the same count as the preference: 2.
        assertEquals(2, mine.badgeView.drawer.count);
    }

    @Test
    public void aSessionTheServerEndedGetsItsMessageInsteadOfTheList() {
        MainActivity main = AppDriver.signIn("13950000032");
        AppDriver.tapTab(main, 4);
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].getView() != null, "the Mine tab");
        BackendServer backend = AppDriver.backend();
        // The session is ended on the server only; the app still holds its token.
        backend.state.logout(backend.state.accountByPhone("13950000032"));
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.mine_xxzx));
        MessageCenterNewActivity centre = AppDriver.follow(MessageCenterNewActivity.class);

        AppDriver.runUntil(() -> "token invalid, please log in again".equals(ShadowToast.getTextOfLatestToast()),
                "the server's refusal");
        RecyclerView messages = centre.fragments.get(0).getView().findViewById(R.id.recycler_inside);
        // The refused request leaves the list without an adapter rather than with an empty one.
        assertNull(messages.getAdapter());
    }
}
