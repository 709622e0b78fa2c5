package com.quanelin.dialog;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Opening a guard for the room's anchor from the room's guard badge. */
@RunWith(RobolectricTestRunner.class)
public class OpenGuardDialogTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /** Opens the guard sheet from the room's guard badge and confirms the one-month guard. */
    private void buyOneMonth(String phone, double balance) {
        // balance is the account's starting balance, which decides whether the purchase below can
        // succeed.
        room = RoomDriver.enterRoom(phone, 0, balance);
        Tap.on(room.get().guardIconLayout);
        View sheet = RoomDriver.shownDialog().getWindow().getDecorView();
        RoomDriver.tapText(sheet, "1 month(s)");
        // Picking the term and pressing the sheet's button opens a second dialog, whose button is
        // pressed next.
        RoomDriver.tapText(sheet, "开通守护");
        View confirm = RoomDriver.shownDialog().getWindow().getDecorView();
        RoomDriver.tapText(confirm, "购买");
    }

    @Test
    public void buyingTheOneMonthGuardPaysItsDiscountPriceAndGuardsTheAnchor() {
        String phone = "13920000201";
        buyOneMonth(phone, 200);
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // The purchase lands asynchronously, so the test waits for the anchor key 101 to appear
        // before checking the numbers.
        AppDriver.runUntil(() -> account.guardDays.containsKey(101), "the guard bought");
        // Started at 200 and left with 110, so the one-month guard cost 90.
        assertEquals(110.0, account.balance, 0.001);
        assertEquals(30, (int) account.guardDays.get(101));
        // The purchase is recorded on both sides: the days on the account, and the account id in
        // the anchor's guard set.
        assertTrue(AppDriver.backend().state.guardsByAnchor.get(101).contains(account.id));
    }

    @Test
    public void aGuardDearerThanTheBalanceIsRefusedWithTheServersMessage() {
        String phone = "13920000202";
        buyOneMonth(phone, 50);
        AppDriver.runUntil(() -> "insufficient balance".equals(RoomDriver.toastText()), "the refusal");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // A refusal leaves the starting 50 untouched and records no guard days.
        assertEquals(50.0, account.balance, 0.001);
        assertTrue(account.guardDays.isEmpty());
    }
}
