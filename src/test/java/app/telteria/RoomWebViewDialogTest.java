/*
 * Drives a signed-in room from its games button to the menu's web game and waits for the room's
 * static lotteryDialog to be set. It then checks that the dialog's web view loaded the backend's
 * game page with the cached token appended. Finally it calls the deposit bridge the way the page's
 * script would, and checks that a recharge screen was started from the room activity.
 */
package app.telteria;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.common.UserCache;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/** A web mini-game opened from the room's games menu, and its page's call to recharge. */
@RunWith(RobolectricTestRunner.class)
public class RoomWebViewDialogTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    @Test
    public void theWebGameLoadsItsPageAndItsDepositCallOpensRecharge() {
        room = RoomDriver.enterRoom("13920001001", 0);
        RoomMainActivity activity = room.get();
        Tap.on(activity.gameImage);
        View menu = RoomDriver.shownDialog().getWindow().getDecorView();
        RoomDriver.tapText(menu, "Web slots");
        // lotteryDialog is static on RoomMainActivity, so the test polls it until the menu tap has
        // built the dialog, then reads it from there rather than from the activity instance.
        AppDriver.runUntil(() -> RoomMainActivity.lotteryDialog != null, "the game's page");
        RoomWebViewDialog game = RoomMainActivity.lotteryDialog;
        // The page gets the user's token.
        String page = "http://127.0.0.1:" + AppDriver.backend().port() + "/game/7?token="
                + UserCache.getInstance().getString("token");
        assertEquals(page, shadowOf(game.webView).getLastLoadedUrl());
        // The page's script calls deposit() on the bridge the dialog installed.
        ((DepositJsBridge) shadowOf(game.webView).getJavascriptInterface("deposit")).deposit();
        // The intent is read from this room activity's own started intents, so the bridge call
        // must start recharge through the room activity for the assertion to see it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), started.getComponent().getClassName());
    }
}
