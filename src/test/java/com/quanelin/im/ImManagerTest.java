/*
 * Checks the IM session that sign-in sets up: the SDK's login user, the cached signature and
 * delivery of a custom message sent to the configured online group. Before each sign-in it logs
 * the SDK out and clears ImManager's static success flag, so each wait sees only that test's
 * login. The second test backdates the cache and ends the server session, then restarts through
 * CheckActivity and expects the server's refusal to be shown while the SDK stays logged out.
 */
package com.quanelin.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import app.ui.common.UserCache;
import standin.backend.BackendServer;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ImManagerTest {

    @Test
    public void afterSignInTheImSessionJoinsTheOnlineGroupAndItsMessagesReachTheApp() {
        BackendServer backend = AppDriver.backend();
        // The SDK and the static flag outlive a single test, so both are reset before signing in;
        // otherwise the wait below could pass on an earlier login.
        V2TIMManager.getInstance().logout(null);
        ImManager.IMLoginSucceed = false;
        AppDriver.signIn("13910000121");
        String userId = String.valueOf(backend.state.accountByPhone("13910000121").id);
        AppDriver.runUntil(() -> ImManager.IMLoginSucceed, "the IM login");
        assertEquals(userId, V2TIMManager.getInstance().getLoginUser());
        assertTrue(UserCache.getInstance().getString("usersig").startsWith("sig-" + userId));

        String group = MyApplication.appState.getData().getLive_config().getOn_line_group_id();
        byte[] message = "{\"type\":107,\"text\":\"draw opened\"}".getBytes(StandardCharsets.UTF_8);
        V2TIMManager.getInstance().sendGroupCustomMessage(message, group, 0, null);
        // Delivery is detected from the log the app writes under this tag; the message counts only
        // if its entry starts with the type 107 prefix and carries the sent text.
        AppDriver.runUntil(() -> ShadowLog.getLogsForTag("msgModel2===").stream()
                .anyMatch(log -> log.msg.startsWith("107===") && log.msg.contains("draw opened")), "the group message");
    }

    @Test
    public void aStaleSignatureIsFetchedAgainAndARefusalShowsTheServersMessage() {
        BackendServer backend = AppDriver.backend();
        V2TIMManager.getInstance().logout(null);
        ImManager.IMLoginSucceed = false;
        AppDriver.signIn("13910000122");
        AppDriver.runUntil(() -> ImManager.IMLoginSucceed, "the IM login");

        // Forty days later the app starts again; the server has ended the session meanwhile.
        V2TIMManager.getInstance().logout(null);
        ImManager.IMLoginSucceed = false;
        // The long literal keeps the product from overflowing int: 40 × 24 × 3600 × 1000 =
        // 3,456,000,000 ms, which exceeds Integer.MAX_VALUE.
        UserCache.getInstance().setExpiryAfter(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        // Changes to backend.state are made while holding its lock, so they don't interleave with
        // other code synchronizing on it.
        synchronized (backend.state) {
            backend.state.logout(backend.state.accountByPhone("13910000122"));
        }
        // Starting CheckActivity afresh and following it to MainActivity replays an app start with
        // the expired cache.
        Robolectric.buildActivity(CheckActivity.class).setup();
        AppDriver.follow(MainActivity.class);
        AppDriver.runUntil(() -> "token invalid, please log in again".equals(ShadowToast.getTextOfLatestToast()),
                "the refusal");
        // A null login user shows that the refused signature did not lead to an IM login.
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }
}
