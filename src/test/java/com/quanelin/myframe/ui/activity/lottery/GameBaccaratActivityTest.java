/*
 * Opens the baccarat screen from the Home tab's game menu and checks betting and the dealing of a
 * draw against the backend server. A bet is placed by tapping an area with the selected chip; the
 * test then reads the account's live bets and balance on the server. The draw test waits for the
 * real end of the issue's cycle, then compares the cards, the analysis and the winner on screen
 * with what State computes for that issue.
 */
package com.quanelin.myframe.ui.activity.lottery;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;

import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;
import xazqcu.vlehgz.ioxfay.R;

/** The baccarat screen, opened from the home tab's game menu. */
@RunWith(RobolectricTestRunner.class)
public class GameBaccaratActivityTest {

    /** Taps the baccarat in the hot page's game menu (the draw-results page beside it lists that name too). */
    private static void openFromTheHomeMenu(MainActivity main) {
        AppDriver.runUntil(() -> main.findViewById(R.id.recycler_lottery_menu) != null, "the home's game menu");
        RoomDriver.tapText(main.findViewById(R.id.recycler_lottery_menu), "Lottery Baccarat");
    }

    @Test
    public void aChipOnAnAreaIsBetOnThatAreasSide() {
        String phone = "13920000801";
        State state = AppDriver.backend().state;
        // The account is created on the server and credited 20 before the app signs in, so the
        // screen opens with money to bet.
        state.credit(state.loginByPhone(phone, state.sendSmsCode(phone)), 20, "2");
        AppDriver.awayFromTheDraw(State.BACCARAT_ID);
        openFromTheHomeMenu(AppDriver.signIn(phone));
        GameBaccaratActivity baccarat = AppDriver.follow(GameBaccaratActivity.class);
        AppDriver.runUntil(() -> baccarat.issueData.getData() != null && baccarat.issueData.getData().getMethods() != null
                && !baccarat.issueData.getData().getMethods().isEmpty(), "the baccarat plays");
        // The default chip is 1, so each tap stakes 1: 20 becomes 19 after the first bet and 18
        // after the second.
        assertEquals(1, baccarat.bettingView.selectedChipAmount);
        Tap.on(baccarat.rl_player_betting_two);
        State.Account account = state.accountByPhone(phone);
        AppDriver.runUntil(() -> !account.liveBets.isEmpty(), "the bet");
        assertEquals(State.BACCARAT_ID, account.liveBets.get(0).get("lotteryId"));
        // Area two bets under id 2001102 and area five under 2001105, both on the baccarat
        // lottery.
        assertEquals("2001102", account.liveBets.get(0).get("betIds"));
        assertEquals(19.0, account.balance, 0.001);
        // The fifth area bets on its own side (the player pair); the newest bet comes first.
        Tap.on(baccarat.rl_player_betting_five);
        AppDriver.runUntil(() -> account.liveBets.size() == 2, "the second bet");
        assertEquals("2001105", account.liveBets.get(0).get("betIds"));
        assertEquals(18.0, account.balance, 0.001);
    }

    @Test
    public void aDrawOfTheIssueDealsItsCardsAndShowsTheWinningHand() throws InterruptedException {
        openFromTheHomeMenu(AppDriver.signIn("13990000001"));
        GameBaccaratActivity baccarat = AppDriver.follow(GameBaccaratActivity.class);
        AppDriver.runUntil(() -> baccarat.issueData.getData() != null, "the baccarat issue");
        State.Lottery lottery = AppDriver.backend().state.lotteries.get(State.BACCARAT_ID);
        // The issue number is taken before sleeping, so the draw is looked up for the issue that
        // was open when the screen loaded.
        long issue = State.issueNumber(lottery);
        // The issue is drawn when its cycle ends (at most a minute); the server then tells the online group.
        Thread.sleep(State.countdown(lottery) * 1000L);
        // The draw code holds the player's cards and the banker's cards separated by a space, each
        // a comma-separated list.
        String[] code = State.drawCode(lottery, issue).split(" ");
        AppDriver.runUntil(() -> Arrays.asList(code[0].split(",")).equals(baccarat.playerCards)
                && baccarat.bankerPoint == baccarat.bankerCards.size(), "the draw's cards dealt");
        assertEquals(Arrays.asList(code[1].split(",")), baccarat.bankerCards);
        // The analysis list and the winning id on screen must come from the same issue's draw.
        assertEquals(Arrays.asList(State.drawAnalyse(lottery, issue).split(",")), baccarat.analyseList);
        assertEquals(State.drawWinner(lottery, issue), baccarat.analyseGameId);
    }
}
