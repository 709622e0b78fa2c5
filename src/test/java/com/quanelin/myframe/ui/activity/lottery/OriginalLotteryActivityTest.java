/*
 * Robolectric tests that sign in, open lottery 3001 from the Game tab and use its first
 * play-method panel. pick taps grid positions, types a stake and taps the bet button. The tests
 * then check the confirm popup against the BackendServer account: its balance and its outBets.
 * accountWithOneBet adds one earlier bet. showsRulesDrawsAndOneBet waits for the detail sheet's
 * three pages and is used both before and after recreate. Each test uses its own phone number, so
 * no balance or bet carries over between tests.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.game.GameLobbyTest;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.lottery.ui2.LotteryDetailTabsFragment;
import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.EarlierBets;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/** Betting on an official lottery, its rules / draw history / my bets sheet, and both after a turn of the phone. */
@RunWith(RobolectricTestRunner.class)
public class OriginalLotteryActivityTest {

    /** Signs in, opens the Game tab's official lotteries and taps the first (Lucky 5 Minutes, 3001). */
    private static OriginalLotteryActivity openLottery(String phone) {
        AppDriver.awayFromTheDraw(3001);
        MainActivity main = AppDriver.signIn(phone);
        GameLobbyTest.tapGame(main, 1, 0);
        OriginalLotteryActivity lottery = AppDriver.follow(OriginalLotteryActivity.class);
        // pick reads this fragment's views, so it must be resumed before any tap.
        AppDriver.runUntil(() -> !lottery.fragments.isEmpty() && lottery.fragments.get(0).isResumed(), "the play methods");
        return lottery;
    }

    /** The panel of the first play method: picks the items at the positions and opens the confirm popup. */
    private static LottertFragment pick(OriginalLotteryActivity lottery, String stake, int... positions) {
        LottertFragment panel = (LottertFragment) lottery.fragments.get(0);
        RecyclerView grid = panel.getView().findViewById(R.id.lottery_recycler);
        for (int p : positions) {
            // A RecyclerView holder exists only for a laid-out position, so each tap waits for its
            // position to be bound.
            AppDriver.runUntil(() -> grid.findViewHolderForAdapterPosition(p) != null, "the item");
            Tap.on(grid.findViewHolderForAdapterPosition(p).itemView);
        }
        ((android.widget.EditText) panel.getView().findViewById(R.id.et_money)).setText(stake);
        Tap.on(panel.getView().findViewById(R.id.touzhu));
        return panel;
    }

    @Test
    public void pickedItemsAreBetAndTheStakeLeavesTheBalance() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000111";
        OriginalLotteryActivity lottery = openLottery(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // The account holds 100 before the bet.
        backend.state.credit(account, 100, "2");
        LottertFragment panel = pick(lottery, "10", 0, 1);
        // One betList entry for each of the two tapped positions.
        assertEquals(2, panel.betList.size());
        // The issue takes bets: the popup counts down its time, and its confirm button takes a tap.
        AppDriver.runUntil(() -> panel.popIssue.getText().length() > 0, "the issue");
        assertTrue(panel.popTime.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(panel.confirmButton.isClickable());
        Tap.on(panel.confirmButton);
        AppDriver.runUntil(() -> !panel.popupWindow.isShowing(), "the bet");
        // 100 minus 2 items at a stake of 10 each leaves 80.
        assertEquals(80, account.balance, 1e-9);
        Map<String, Object> bet = account.outBets.get(0);
        assertEquals(3001, bet.get("lotteryId"));
        // The items at positions 0 and 1 go to the server as the ids 3001101 and 3001102, joined
        // by a comma.
        assertEquals("3001101,3001102", bet.get("betIds"));
        // The popup shows the new balance with two decimals.
        assertEquals("80.00", panel.popBalance.getText().toString());
    }

    @Test
    public void aBetBeyondTheBalanceIsRefusedWithTheServersMessage() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000112";
        OriginalLotteryActivity lottery = openLottery(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // A balance of 5 against a stake of 10, so the server refuses the bet.
        backend.state.credit(account, 5, "2");
        LottertFragment panel = pick(lottery, "10", 0);
        Tap.on(panel.confirmButton);
        AppDriver.runUntil(() -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // After the refusal the popup stays open, no money is taken and no bet is recorded.
        assertTrue(panel.popupWindow.isShowing());
        assertEquals(5, account.balance, 1e-9);
        assertTrue(account.outBets.isEmpty());
    }

    @Test
    public void nothingPickedOpensNoConfirmation() {
        OriginalLotteryActivity lottery = openLottery("13930000113");
        LottertFragment panel = pick(lottery, "10");
        assertEquals("请选择投注内容", ShadowToast.getTextOfLatestToast());
        // With nothing picked, only the toast is shown and the popup window is never created.
        assertEquals(null, panel.popupWindow);
    }

    @Test
    public void detailSheetShowsRulesDrawsAndMyBets() {
        String phone = "13930000114";
        OriginalLotteryActivity lottery = openLottery(phone);
        State.Account account = accountWithOneBet(phone);
        // The head's right button opens the detail sheet under the tag "lottery_detail".
        Tap.on(lottery.headRight);
        LotteryDetailTabsFragment sheet =
                (LotteryDetailTabsFragment) lottery.getSupportFragmentManager().findFragmentByTag("lottery_detail");
        AppDriver.runUntil(() -> sheet != null && sheet.isResumed(), "the sheet");
        RecyclerView bets = showsRulesDrawsAndOneBet(sheet);
        AppDriver.runUntil(() -> bets.findViewHolderForAdapterPosition(0) != null, "my bet's row");
        Tap.on(bets.findViewHolderForAdapterPosition(0).itemView);
        // The popup shown on tapping the bet row is the latest popup window of the application.
        android.view.View detail = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView();
        String issue = account.outBets.get(0).get("issue").toString();
        assertEquals("第" + issue + "期", ((android.widget.TextView) detail.findViewById(R.id.qihao)).getText().toString());
        // "2注" matches the two numbers of the earlier bet.
        assertEquals("2注", ((android.widget.TextView) detail.findViewById(R.id.touzhu)).getText().toString());
    }

    @Test
    public void turningThePhoneKeepsThePanelsItemsAndTheSheetsLottery() {
        String phone = "13930000115";
        OriginalLotteryActivity lottery = openLottery(phone);
        accountWithOneBet(phone);
        // Item count before the turn, compared with the rebuilt grid below.
        int items = ((LottertFragment) lottery.fragments.get(0)).lotteryList.size();
        Tap.on(lottery.headRight);
        AppDriver.runUntil(() -> lottery.getSupportFragmentManager().findFragmentByTag("lottery_detail") != null,
                "the sheet");
        // recreate does what a turn of the phone does; idling the main looper lets the new
        // instance reach RESUMED.
        lottery.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The old instance is destroyed, so the resumed OriginalLotteryActivity is the rebuilt
        // one.
        OriginalLotteryActivity rebuilt = (OriginalLotteryActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof OriginalLotteryActivity)
                .findFirst().get();
        LottertFragment panel = (LottertFragment) rebuilt.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LottertFragment).findFirst().get();
        RecyclerView grid = panel.getView().findViewById(R.id.lottery_recycler);
        // The same item count shows the panel's items survived the rebuild.
        assertEquals(items, grid.getAdapter().getItemCount());
        LotteryDetailTabsFragment sheet =
                (LotteryDetailTabsFragment) rebuilt.getSupportFragmentManager().findFragmentByTag("lottery_detail");
        // The sheet is found again under its tag, and its pages still load lottery 3001's rules,
        // draws and the one bet.
        showsRulesDrawsAndOneBet(sheet);
    }

    /** The signed-in account of that phone, credited, with one earlier bet of two numbers on lottery 3001. */
    private static State.Account accountWithOneBet(String phone) {
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        AppDriver.backend().state.credit(account, 20, "2");
        EarlierBets.officialBet(account, 3001, "3001103,3001104", 4);
        return account;
    }

    /**
     * Waits for the sheet to show lottery 3001's two rules and its draws, turns to its third page and waits for the
     * one earlier bet there; returns that list.
     */
    private static RecyclerView showsRulesDrawsAndOneBet(LotteryDetailTabsFragment sheet) {
        // Pages 0 and 1 exist from the start, since a ViewPager keeps the neighbouring page by
        // default; page 2 appears only after setCurrentItem(2).
        RecyclerView rules = page(sheet, 0).getView().findViewById(R.id.rule_recycler);
        AppDriver.runUntil(() -> rules.getAdapter() != null && rules.getAdapter().getItemCount() == 2, "the rules");
        RecyclerView draws = page(sheet, 1).getView().findViewById(R.id.recycler);
        AppDriver.runUntil(() -> draws.getAdapter() != null && draws.getAdapter().getItemCount() > 0, "the draws");
        ((androidx.viewpager.widget.ViewPager) sheet.getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        AppDriver.runUntil(() -> page(sheet, 2) != null && page(sheet, 2).getView() != null, "my bets page");
        RecyclerView bets = page(sheet, 2).getView().findViewById(R.id.recycler);
        AppDriver.runUntil(() -> bets.getAdapter() != null && bets.getAdapter().getItemCount() == 1, "my bets");
        return bets;
    }

    private static Fragment page(LotteryDetailTabsFragment sheet, int index) {
        // Page index 0, 1 and 2 match the rules, draws and my-bets fragments by simple class name;
        // the result is null while that page has no fragment, which the callers wait out.
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            String name = f.getClass().getSimpleName();
            if ((index == 0 && name.equals("HowToPayFragment")) || (index == 1 && name.equals("OpenLotteryDetailFragment"))
                    || (index == 2 && name.equals("MyBetFragment"))) {
                return f;
            }
        }
        return null;
    }
}
