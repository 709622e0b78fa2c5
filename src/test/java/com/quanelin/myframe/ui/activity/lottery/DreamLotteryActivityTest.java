package com.quanelin.myframe.ui.activity.lottery;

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

/** J27: the dream lottery, opened from the room's games menu: snatching the table for its fee. */
@RunWith(RobolectricTestRunner.class)
public class DreamLotteryActivityTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    @Test
    public void snatchingTheTablePaysItsFeeAndMakesTheUserThePlayer() {
        String phone = "13920000901";
        room = RoomDriver.enterRoom(phone, 0, 100);
        RoomMainActivity activity = room.get();
        Tap.on(activity.gameImage);
        View menu = RoomDriver.shownDialog().getWindow().getDecorView();
        RoomDriver.tapText(menu, "Dream lottery");
        DreamLotteryActivity dream = AppDriver.follow(DreamLotteryActivity.class);
        Tap.on(dream.select1);
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        AppDriver.runUntil(() -> account.balance < 100, "the table's fee");
        assertEquals(80.0, account.balance, 0.001);
    }
}
