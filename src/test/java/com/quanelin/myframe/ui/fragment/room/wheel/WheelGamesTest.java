/*
 * End-to-end tests of both wheels, driven through GamesMenu: spin, then check the toast, the
 * records dialog, the shared prize pool, the rules popup and refused spins against the backend's
 * state. spin waits for the server's new record and for the wheel to be clickable again, so that
 * spins can be chained. ids reduces both the app's WheelRecord beans and the backend's record maps
 * to ids, so their lists compare in order. Record index 0 is treated as the newest spin
 * throughout.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bean.WheelRecord;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;
import app.dialog2.TurntableDialog;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.GamesMenu;
import testsupport.RoomDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Lucky wheel and skin wheel, opened from the room's games menu: their records (everyone's wins, my spins),
 * their rules, the shared jackpot, and the spins they refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelGamesTest {
    /**
     * Opened by open in each test and left by leave afterwards.
     */
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /**
     * Picks the game, waits for the TurntableDialog to show, then waits for a child fragment of
     * the requested class whose view exists.
     */
    private <T extends androidx.fragment.app.Fragment> T open(String phone, double balance, String game, Class<T> type) {
        room = GamesMenu.pick(phone, balance, game);
        TurntableDialog dialog = GamesMenu.dialog(room.get(), TurntableDialog.class);
        return GamesMenu.shown(dialog.getChildFragmentManager(), type);
    }

    /** Taps the wheel's start and waits for the spin the server recorded and the wheel to stop. */
    private static void spin(WheelSurfView wheel, State.Account account) {
        // The count before the tap, so that a repeated spin waits for one more record instead of
        // matching an earlier one.
        int before = account.wheelRecords.size();
        Tap.on(wheel.getmStart());
        AppDriver.runUntil(() -> account.wheelRecords.size() > before, "the spin");
        // Waiting for start to be clickable again lets the next tap register instead of landing
        // while the wheel still turns.
        AppDriver.runUntil(() -> wheel.getmStart().isClickable(), "the wheel stopping");
    }

    /**
     * Adapter data holds WheelRecord beans and account records are maps; both are mapped to their
     * id in list order.
     */
    private static List<Object> ids(List<?> records) {
        List<Object> ids = new ArrayList<>();
        for (Object r : records) {
            ids.add(r instanceof WheelRecord ? ((WheelRecord) r).getId() : ((Map<?, ?>) r).get("id"));
        }
        return ids;
    }

    @Test
    public void theLuckyWheelsRecordsListEveryonesWinsAndMySpins() {
        String phone = "13960000001";
        TurntableFragment wheel = open(phone, 100, "Lucky wheel", TurntableFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null, "the wheel's prizes");
        State state = AppDriver.backend().state;
        State.Account account = state.accountByPhone(phone);
        // Spins up to ten times and stops as soon as the newest record (index 0) carries a prize
        // above zero. If all ten spins pay nothing, the assertion below fails.
        for (int i = 0; i < 10 && (account.wheelRecords.isEmpty() || (int) account.wheelRecords.get(0).get("prize") == 0); i++) {
            spin(wheel.wheelSurfView, account);
        }
        Map<String, Object> won = account.wheelRecords.get(0);
        assertTrue((int) won.get("prize") > 0);
        // The wheel stopped on the prize the server drew.
        assertEquals("恭喜获得" + won.get("prize") + "元的奖励", RoomDriver.toastText());
        Tap.on(wheel.zpDetail);
        // The records dialog holds both lists: my spins and everyone's wins.
        TurntableMyFragment mine = GamesMenu.shown(wheel.detailDialog.getChildFragmentManager(), TurntableMyFragment.class);
        TurntableDetailFragment wins = GamesMenu.shown(wheel.detailDialog.getChildFragmentManager(),
                TurntableDetailFragment.class);
        AppDriver.runUntil(() -> mine.detailAdapter != null && wins.adapter != null, "the records");
        assertEquals(ids(account.wheelRecords), ids(mine.detailAdapter.data));
        // Everyone's wins must start with this winning spin and hold only prizes above zero, so
        // spins that paid nothing are left out.
        WheelRecord top = (WheelRecord) wins.adapter.data.get(0);
        assertEquals(won.get("id"), top.getId());
        assertEquals(won.get("name"), top.getName());
        for (Object r : wins.adapter.data) {
            assertTrue(((WheelRecord) r).getPrize() > 0);
        }
    }

    @Test
    public void theSkinWheelsRecordsListMySkinSpins() {
        String phone = "13960000002";
        SkinFragment wheel = open(phone, 0, "Skin wheel", SkinFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null, "the skins");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        spin(wheel.wheelSurfView, account);
        Map<String, Object> skin = account.wheelRecords.get(0);
        // The toast depends on the skin spin: a zero prize shows only the skin's name, otherwise
        // the congratulation with prize and name.
        assertEquals((int) skin.get("prize") == 0 ? skin.get("name")
                : "恭喜获得" + skin.get("prize") + "元的" + skin.get("name") + "皮肤", RoomDriver.toastText());
        Tap.on(wheel.zpDetail);
        TurntableMyFragment mine = GamesMenu.shown(wheel.detailDialog.getChildFragmentManager(), TurntableMyFragment.class);
        AppDriver.runUntil(() -> mine.skinAdapter != null, "my skin spins");
        assertEquals(ids(account.wheelRecords), ids(mine.skinAdapter.data));
        assertEquals(2, account.wheelRecords.get(0).get("wheelType"));
    }

    @Test
    public void theLuckyWheelShowsTheSharedJackpotAndItsRules() {
        String phone = "13960000003";
        TurntableFragment wheel = open(phone, 100, "Lucky wheel", TurntableFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null && wheel.ruleList != null, "the wheel's prizes and rules");
        State state = AppDriver.backend().state;
        // The pool is read before spinning so that its change can be checked.
        long pool = state.wheelPool;
        assertEquals(String.valueOf(pool), wheel.tv_last_money.getText().toString());
        assertEquals("剩余抽奖次数:10", wheel.tv_last_times.getText().toString());
        State.Account account = state.accountByPhone(phone);
        spin(wheel.wheelSurfView, account);
        int prize = (int) account.wheelRecords.get(0).get("prize");
        // The pool takes in the cost of 10 and pays out the prize; a pool of 1000 and a prize of
        // 20 leaves 990.
        assertEquals(pool + 10 - prize, state.wheelPool);
        // Spins left are recounted from the new balance by integer division: a prize of 5 gives 95
        // / 10 = 9 spins.
        assertEquals("剩余抽奖次数:" + (int) ((100 - 10 + prize) / 10), wheel.tv_last_times.getText().toString());
        Tap.on(wheel.zpRule);
        // The rules popup lists the text lines of the wheel's rules in its recycler.
        RecyclerView rules = GamesMenu.popup().findViewById(R.id.rule_recycler);
        assertEquals(List.of("Each spin costs 10.0.", "The prize is paid into your balance at once."),
                ((app.lottery.ui.LotteryAdapter) rules.getAdapter()).getData());
    }

    @Test
    public void aLuckySpinTheBalanceNoLongerCoversIsRefusedWithTheServersMessage() {
        String phone = "13960000006";
        TurntableFragment wheel = open(phone, 10, "Lucky wheel", TurntableFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null, "the wheel's prizes");
        // A balance of 10 covers exactly one spin.
        assertEquals("剩余抽奖次数:1", wheel.tv_last_times.getText().toString());
        // Meanwhile the balance went on another game.
        State state = AppDriver.backend().state;
        State.Account account = state.accountByPhone(phone);
        // The 5 is debited in the backend's state only, so the app still shows one spin and lets
        // the tap through to the server.
        state.debit(account, 5, "1");
        Tap.on(wheel.wheelSurfView.getmStart());
        // Only the server sends this message, so seeing it proves the request went out and was
        // refused.
        AppDriver.runUntil(() -> "insufficient balance".equals(RoomDriver.toastText()), "the server's refusal");
        assertTrue(account.wheelRecords.isEmpty());
        assertEquals(5.0, account.balance, 0.001);
    }

    @Test
    public void aSkinSpinPastTheFreeOnesWithTooLittleBalanceIsRefusedWithTheServersMessage() {
        String phone = "13960000005";
        SkinFragment wheel = open(phone, 0, "Skin wheel", SkinFragment.class);
        AppDriver.runUntil(() -> wheel.prizes != null, "the skins");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // Uses up the three free skin spins.
        for (int i = 0; i < 3; i++) {
            spin(wheel.wheelSurfView, account);
        }
        assertEquals("剩余免费抽奖次数:0", wheel.tv_last_times.getText().toString());
        // A fourth spin with balance 0 reaches the server, which refuses it: no fourth record,
        // balance unchanged.
        Tap.on(wheel.wheelSurfView.getmStart());
        AppDriver.runUntil(() -> "insufficient balance".equals(RoomDriver.toastText()), "the server's refusal");
        assertEquals(3, account.wheelRecords.size());
        assertEquals(0.0, account.balance, 0.001);
    }
}
