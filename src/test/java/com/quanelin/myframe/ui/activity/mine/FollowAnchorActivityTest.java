/*
 * Tests the "my follows" page. The anchors a member follows are written straight into the server's
 * account, and the page lists them in order. A long press unfollows on the server and drops the
 * row. The follow set is changed and read while holding the state object's monitor.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

import standin.backend.BackendServer;
import testsupport.AppDriver;
import testsupport.MineTab;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class FollowAnchorActivityTest {

    /** Signs in, follows the anchors (as done in their rooms) and opens Mine > my follows. */
    private static FollowAnchorActivity openFollows(String phone, Integer... anchors) {
        BackendServer backend = AppDriver.backend();
        MainActivity main = AppDriver.signIn(phone);
        // The set is changed while holding the state's monitor, the same one the unfollow wait
        // reads it under.
        synchronized (backend.state) {
            backend.state.accountByPhone(phone).follows.addAll(List.of(anchors));
        }
        MineTab.tapEntry(main, R.id.mine_gz);
        FollowAnchorActivity follows = AppDriver.follow(FollowAnchorActivity.class);
        AppDriver.runUntil(() -> follows.anchorAdapter != null, "the followed anchors");
        return follows;
    }

    @Test
    public void myFollowsListTheAnchorsIFollow() {
        FollowAnchorActivity follows = openFollows("13910000111", 102, 105);
        // Following 102 and 105 gives two rows, with 102 first.
        assertEquals(2, follows.anchors.size());
        assertEquals("Anchor Mia", follows.anchors.get(0).getNickname());
        assertEquals("Anchor Ivy", follows.anchors.get(1).getNickname());
    }

    @Test
    public void aLongPressUnfollowsTheAnchor() {
        BackendServer backend = AppDriver.backend();
        FollowAnchorActivity follows = openFollows("13910000112", 103);
        Tap.longPress(follows.anchorRecycler.findViewHolderForAdapterPosition(0).itemView);
        Set<Integer> following = backend.state.accountByPhone("13910000112").follows;
        // Polls under the same monitor until the server's set is empty. The page's own list must
        // then be empty too.
        AppDriver.runUntil(() -> {
            synchronized (backend.state) {
                return following.isEmpty();
            }
        }, "the unfollow");
        assertEquals(0, follows.anchors.size());
    }
}
