package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;
import xazqcu.vlehgz.ioxfay.R;

/** J23: the baccarat screen, opened from the home tab's game menu. */
@RunWith(RobolectricTestRunner.class)
public class GameBaccaratActivityTest {

    @Test
    public void aChipOnThePlayerAreaIsBetOnThePlayer() {
        String phone = "13920000801";
        State state = AppDriver.backend().state;
        state.credit(state.loginByPhone(phone, state.sendSmsCode(phone)), 20, "2");
        MainActivity main = AppDriver.signIn(phone);
        View home = main.findViewById(R.id.main_fragment_container);
        RoomDriver.tapText(home, "Lottery Baccarat");
        GameBaccaratActivity baccarat = AppDriver.follow(GameBaccaratActivity.class);
        AppDriver.runUntil(() -> baccarat.issueData.getData() != null && baccarat.issueData.getData().getMethods() != null
                && !baccarat.issueData.getData().getMethods().isEmpty(), "the baccarat plays");
        assertEquals(1, baccarat.bettingView.selectedChipAmount);
        baccarat.rl_player_betting_two.performClick();
        State.Account account = state.accountByPhone(phone);
        AppDriver.runUntil(() -> !account.liveBets.isEmpty(), "the bet");
        assertEquals(State.BACCARAT_ID, account.liveBets.get(0).get("lotteryId"));
        assertEquals("2001102", account.liveBets.get(0).get("betIds"));
        assertEquals(19.0, account.balance, 0.001);
    }
}
