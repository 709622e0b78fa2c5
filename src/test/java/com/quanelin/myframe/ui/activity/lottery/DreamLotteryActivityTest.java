/*
 * Plays the dream lottery end to end against the backend server, from the room's games menu
 * through the table, cards, rules and winners. open signs in with a given balance, picks the game,
 * rebuilds DreamLotteryActivity from the intent the room started and waits out its welcome phase.
 * Each test then taps the screen and checks both the screen's fields and backend.state: who holds
 * the table (dreamPlayer), account balances and the winners list. The room and the screen are kept
 * in fields so that leave can tear them down, and dreamPlayer is cleared after every test, because
 * the server state outlives a test.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.bean.wheel.WheelWinner;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;


import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.lottery.model.MemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import app.network2.ImageConfig;
import app.util2.AppUtils;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.GamesMenu;
import testsupport.RoomDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Dream lottery, opened from the room's games menu: the pools, snatching the table for its fee, turning a card,
 * giving up; a watcher sees the player at the table and cannot snatch it, and sees another player's card turn;
 * the rules and the winners; a snatch without the fee is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DreamLotteryActivityTest {
    private ActivityController<RoomMainActivity> room;
    private ActivityController<DreamLotteryActivity> screen;

    /**
     * After each test, destroys the lottery screen, leaves the room and clears the server's
     * dreamPlayer, so every test starts with the table free.
     */
    @After
    public void leave() {
        // screen is set only inside open, after the room was picked; if open failed before that,
        // it is still null.
        if (screen != null) {
            // Its pool timer runs until the screen is destroyed.
            screen.pause().stop().destroy();
        }
        RoomDriver.leave(room);
        // The server keeps the table's player across tests; a leftover value would show up as
        // someone already at the table in the next test.
        AppDriver.backend().state.dreamPlayer = null;
    }

    /** Opens the dream lottery from the games menu (with the app's intent) and waits out its welcome phase. */
    private DreamLotteryActivity open(String phone, double balance) {
        room = GamesMenu.pick(phone, balance, "Dream lottery");
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        AppDriver.runUntil(() -> (started[0] = shadowOf(room.get()).getNextStartedActivity()) != null, "the start");
        assertEquals(DreamLotteryActivity.class.getName(), started[0].getComponent().getClassName());
        // The activity is built from the intent the room started, so it receives the same extras
        // the app passes.
        screen = Robolectric.buildActivity(DreamLotteryActivity.class, started[0]).setup();
        DreamLotteryActivity dream = screen.get();
        // svgaEnabled together with five pools in the wheel info is the test's sign that the
        // welcome phase is over and the table is loaded.
        AppDriver.runUntil(() -> dream.svgaEnabled && dream.wheelInfo.getData().getWheelPoolRspList().size() == 5,
                "the table and its pools");
        return dream;
    }

    @Test
    public void aPlayerSnatchesTheTableForItsFeeTurnsACardAndGivesUp() {
        String phone = "13960000201";
        DreamLotteryActivity dream = open(phone, 100);
        State state = AppDriver.backend().state;
        // The first score board shows pool 0, formatted with grouping, once the pools arrive;
        // waiting for it keeps the snatch from racing the pool load.
        AppDriver.runUntil(() -> AppUtils.formatWithGrouping(state.dreamPools[0])
                .equals(dream.watcherScoreBoard.textScore1.getText().toString()), "the superior pool");
        assertEquals(View.VISIBLE, dream.select1.getVisibility());
        Tap.on(dream.select1);
        State.Account account = state.accountByPhone(phone);
        AppDriver.runUntil(() -> dream.inGame, "the table snatched");
        // The server records the snatching account's id as the table's player.
        assertEquals(account.id, (int) state.dreamPlayer);
        // The snatch fee of 20 takes the balance from 100 to 80, matching the fee the rules text
        // names.
        assertEquals(80.0, account.balance, 0.001);
        // currentPosition is the card the confirm button will turn.
        int card = dream.currentPosition;
        Tap.on(dream.comfirm_choose);
        AppDriver.runUntil(() -> !dream.remainingPositions.contains(card), "the card turned");
        String pool = dream.roundResult.getData().getCard();
        // The turned card's drawType in the position list matches the pool the round reports as
        // its card.
        assertEquals(pool, dream.roundResult.getData().getPositionDrawTypeSort().get(card).getDrawType());
        int[] faces = {R.mipmap.card_superior, R.mipmap.card_greater, R.mipmap.card_grand, R.mipmap.card_major,
                R.mipmap.card_minor};
        // Pool numbers start at 1: pool "1" picks faces[0], the superior card, and pool "5" picks
        // faces[4], the minor card.
        assertEquals(faces[Integer.parseInt(pool) - 1], ((ImageConfig) dream.cardList.get(card)).getImageResourceId());
        Tap.on(dream.exitBtn);
        // The exit button opens a popup; choosing give-up there closes the screen and frees the
        // table on the server.
        Tap.on(GamesMenu.popup().findViewById(R.id.exitGiveUp));
        AppDriver.runUntil(dream::isFinishing, "leaving the table");
        assertNull(state.dreamPlayer);
    }

    @Test
    public void aWatcherSeesThePlayerAtTheTableAndCannotSnatchIt() {
        State state = AppDriver.backend().state;
        // The player signs in on the server directly and is seated before the watcher opens the
        // screen, so the screen opens with the table already taken.
        State.Account player = state.loginByPhone("13960000202", state.sendSmsCode("13960000202"));
        state.dreamPlayer = player.id;
        DreamLotteryActivity dream = open("13960000203", 100);
        assertFalse(dream.inGame);
        // The player list loads in the background; it must hold exactly the seated player.
        AppDriver.runUntil(() -> dream.playerAdapter != null && dream.playerAdapter.data.size() == 1, "the player");
        assertEquals(player.nickName, ((MemberInfo) dream.playerAdapter.data.get(0)).getNickName());
        // While someone plays the table its snatch button is gone: a finger finds nothing to tap.
        assertFalse(dream.select1.isShown());
        assertFalse(dream.inGame);
        assertEquals(player.id, (int) state.dreamPlayer);
        // Nothing was charged to the watcher: the balance stays at 100.
        assertEquals(100.0, state.accountByPhone("13960000203").balance, 0.001);
    }

    @Test
    public void aWatcherSeesAnotherPlayerTakeTheTableAndTurnACard() {
        // The watcher opens with a balance of 0; the other player is given 100 to pay the fee.
        DreamLotteryActivity dream = open("13980000001", 0);
        State state = AppDriver.backend().state;
        State.Account player = state.loginByPhone("13980000002", state.sendSmsCode("13980000002"));
        player.balance = 100;
        // The other player's moves reach the watcher through the table's IM group, so they are
        // sent only after the watcher has joined it.
        AppDriver.runUntil(() -> V2TIMManager.getInstance().isJoined(dream.wheelGroupId), "the table's IM group");
        // Both calls carry position 4, the card whose image the test then watches.
        RoomDriver.otherViewerCalls(room.get(), "13980000002", "/live-ns/wheel-pool/snatch", "\"position\":4");
        RoomDriver.otherViewerCalls(room.get(), "13980000002", "/live-ns/wheel-pool/click", "\"position\":4");
        int[] faces = {R.mipmap.card_superior, R.mipmap.card_greater, R.mipmap.card_grand, R.mipmap.card_major,
                R.mipmap.card_minor};
        // The face-down image is read before waiting, so any change afterwards means the card was
        // turned.
        int faceDown = ((ImageConfig) dream.cardList.get(4)).getImageResourceId();
        AppDriver.runUntil(() -> ((ImageConfig) dream.cardList.get(4)).getImageResourceId() != faceDown,
                "the card turned on the watcher's screen");
        String pool = dream.roundResult.getData().getPositionDrawTypeSort().get(4).getDrawType();
        assertEquals(faces[Integer.parseInt(pool) - 1], ((ImageConfig) dream.cardList.get(4)).getImageResourceId());
        assertEquals(player.id, (int) state.dreamPlayer);
        assertFalse(dream.inGame);
        // The watcher's screen shows the live player view and hides the watchers' data.
        assertEquals(View.VISIBLE, dream.livePlayersView.getVisibility());
        assertEquals(View.GONE, dream.watchersDataView.getVisibility());
        // The fee of 20 came out of the other player's 100.
        assertEquals(80.0, player.balance, 0.001);
    }

    @Test
    public void theRulesAndTheWinnersListShowWhatTheServerHolds() {
        State state = AppDriver.backend().state;
        Map<String, Object> winner = Map.of("nickName", "Lucky Lee", "winId", 2, "prize", 8000.0, "updateTime",
                "2026-12-15 01:00:00");
        // The winner goes to the front of the server's list and is removed in finally, so the list
        // is unchanged for other tests.
        state.dreamWinners.add(0, winner);
        try {
            DreamLotteryActivity dream = open("13960000205", 0);
            Tap.on(dream.aboutBtn);
            TextView rules = RoomDriver.shownDialog().findViewById(R.id.rule_content);
            // The rules text comes from the server and names the fee of 20.0.
            assertEquals("Snatch the table for 20.0, then flip cards: three of one pool win that pool.",
                    rules.getText().toString());
            // The rules dialog is dismissed so the winners button can be tapped.
            RoomDriver.shownDialog().dismiss();
            Tap.on(dream.gameListButton);
            AppDriver.runUntil(() -> dream.watcherAdapter != null && !dream.watcherAdapter.data.isEmpty(), "the winners");
            WheelWinner top = (WheelWinner) dream.watcherAdapter.data.get(0);
            assertEquals("Lucky Lee", top.getNickName());
            assertEquals(2, top.getWinId());
            // The adapter holds every winner the server holds, not only the one added here.
            assertEquals(state.dreamWinners.size(), dream.watcherAdapter.data.size());
        } finally {
            state.dreamWinners.remove(winner);
        }
    }

    @Test
    public void aSnatchWithoutTheFeeIsRefusedWithTheServersMessage() {
        String phone = "13960000204";
        // A balance of 10 is below the fee of 20, so the server refuses the snatch, and its
        // message is shown as a toast.
        DreamLotteryActivity dream = open(phone, 10);
        Tap.on(dream.select1);
        AppDriver.runUntil(() -> "insufficient balance".equals(RoomDriver.toastText()), "the refusal");
        assertFalse(dream.inGame);
        assertNull(AppDriver.backend().state.dreamPlayer);
        // The refused snatch leaves the balance at 10 and no player at the table.
        assertEquals(10.0, AppDriver.backend().state.accountByPhone(phone).balance, 0.001);
    }
}
