package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.game.GameLobbyTest;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameColorWaveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/** Mark Six (lottery 2032): betting, the bet slip. */
@RunWith(RobolectricTestRunner.class)
public class MarkSixTest {

    /** Signs in and opens Mark Six from the Game tab's official lotteries (the third game). */
    static LotteryGameChoiceActivity openMarkSix(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        // Game tab's official lotteries, third game, as the doc comment above says.
        GameLobbyTest.tapGame(main, 1, 2);
        LotteryGameChoiceActivity six = AppDriver.follow(LotteryGameChoiceActivity.class);
        // Waits for both the current issue and the first play row, since the rows and the issue
        // load separately.
        AppDriver.runUntil(() -> six.issueResult != null && six.rvGameChoices.findViewHolderForAdapterPosition(0) != null,
                "the play methods");
        return six;
    }

    /** Picks the play method at methodPosition, then the numbers at the positions, and types the stake. */
    static void pick(LotteryGameChoiceActivity six, int methodPosition, String stake, int... positions) {
        // Tapping a method swaps currentFragment; the first tab of the new panel must be resumed
        // before its grid is used.
        Tap.on(six.rvGameChoices.findViewHolderForAdapterPosition(methodPosition).itemView);
        AppDriver.runUntil(() -> six.currentFragment instanceof CommonOneBallFragment
                && !((CommonOneBallFragment) six.currentFragment).tabFragments.isEmpty()
                && ((Fragment) ((CommonOneBallFragment) six.currentFragment).tabFragments.get(0)).isResumed(), "the panel");
        Fragment numbers = (Fragment) ((CommonOneBallFragment) six.currentFragment).tabFragments.get(0);
        RecyclerView grid = numbers.getView().findViewById(R.id.recyclerView);
        // Each number waits for its own holder, since positions further down the grid may not be
        // laid out yet; with no positions nothing is picked.
        for (int p : positions) {
            AppDriver.runUntil(() -> grid.findViewHolderForAdapterPosition(p) != null, "the number");
            Tap.on(grid.findViewHolderForAdapterPosition(p).itemView);
        }
        // The stake is typed last, after the numbers are picked.
        six.edtSingleBet.setText(stake);
    }

    @Test
    public void pickedNumbersGoToTheBetSlip() {
        LotteryGameChoiceActivity six = openMarkSix("13930000201");
        pick(six, 0, "5", 0, 6);
        // Each picked number is a separate selection, but the slip below holds them as one saved
        // bet with joined ids.
        assertEquals(2, six.selectedBets.size());
        Tap.on(six.btnAdditionalNote);
        SavedBetsActivity slip = AppDriver.follow(SavedBetsActivity.class);
        assertEquals(1, slip.savedBets.size());
        // Positions 0 and 6 map to play ids 2032101 and 2032107, joined with '&'.
        assertEquals("2032101&2032107", slip.savedBets.get(0).getParam().getBetIds());
        // Two numbers at a stake of 5 each: 2 × 5 = 10.
        assertEquals(10.0, slip.totalBetAmount, 1e-9);
    }

    /** 色波: the colour-wave panel lists each colour with its odds, and a picked colour goes to the slip. */
    @Test
    public void colourWavePanelShowsItsOddsAndAPickedColourGoesToTheSlip() {
        LotteryGameChoiceActivity six = openMarkSix("13930000209");
        Tap.on(six.rvGameChoices.findViewHolderForAdapterPosition(2).itemView);
        AppDriver.runUntil(() -> six.currentFragment instanceof GameColorWaveFragment
                && six.currentFragment.isResumed(), "the colour-wave panel");
        RecyclerView grid = six.currentFragment.getView().findViewById(R.id.recyclerView);
        AppDriver.runUntil(() -> grid.findViewHolderForAdapterPosition(0) != null, "the colours");
        View red = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("红波", ((TextView) red.findViewById(R.id.tvInfo)).getText().toString());
        // The first colour row shows its name and the odds 2.8 taken from the play data.
        assertEquals("2.8", ((TextView) red.findViewById(R.id.tvOdds)).getText().toString());
        Tap.on(red);
        six.edtSingleBet.setText("5");
        Tap.on(six.btnAdditionalNote);
        SavedBetsActivity slip = AppDriver.follow(SavedBetsActivity.class);
        assertEquals("2032301", slip.savedBets.get(0).getParam().getBetIds());
    }

    /** Turning the phone rebuilds the screen and its panel (no configChanges in the manifest); it still takes bets. */
    @Test
    public void aRebuiltScreenStillTakesBets() {
        LotteryGameChoiceActivity six = openMarkSix("13930000210");
        Tap.on(six.rvGameChoices.findViewHolderForAdapterPosition(2).itemView);
        AppDriver.runUntil(() -> six.currentFragment instanceof GameColorWaveFragment
                && six.currentFragment.isResumed(), "the colour-wave panel");
        // recreate() builds a new activity instance, and idling the looper lets it reach resumed
        // before the lookup below.
        six.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The old reference now points at the destroyed instance, so the rebuilt one is found
        // among the activities in the resumed stage.
        LotteryGameChoiceActivity rebuilt = (LotteryGameChoiceActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof LotteryGameChoiceActivity)
                .findFirst().get();
        AppDriver.runUntil(() -> rebuilt.currentFragment != null && rebuilt.currentFragment.isResumed(), "a panel");
        pick(rebuilt, 0, "5", 6);
        assertEquals(1, rebuilt.selectedBets.size());
    }

    @Test
    public void noNumberPickedIsRefusedBeforeTheSlip() {
        LotteryGameChoiceActivity six = openMarkSix("13930000202");
        pick(six, 0, "5");
        Tap.on(six.btnAdditionalNote);
        // With no number picked the slip is never opened, and a toast refuses the selection.
        assertEquals("投注号码选择不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittedSlipIsBetAndTheBalanceFalls() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000203";
        LotteryGameChoiceActivity six = openMarkSix(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // Credited 50 after the screen opened, so the slip must fetch the balance again; the wait
        // below makes sure it shows 50 before submitting.
        backend.state.credit(account, 50, "2");
        pick(six, 0, "4", 1, 2, 3);
        Tap.on(six.btnAdditionalNote);
        SavedBetsActivity slip = AppDriver.follow(SavedBetsActivity.class);
        AppDriver.runUntil(() -> slip.accountBalance == 50.0, "the balance");
        Tap.on(slip.btnSubmitBets);
        AppDriver.runUntil(() -> slip.savedBets.isEmpty(), "the submitted slip");
        // Three numbers at a stake of 4: 50 - 3 × 4 = 38, on the backend and on the slip alike.
        assertEquals(38, account.balance, 1e-9);
        assertEquals(38.0, slip.accountBalance, 1e-9);
        Map<String, Object> bet = account.outBets.get(0);
        assertEquals(State.MARK_SIX_ID, bet.get("lotteryId"));
        assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSlipBeyondTheBalanceOffersARechargeAndSendsNothing() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000204";
        LotteryGameChoiceActivity six = openMarkSix(phone);
        pick(six, 0, "4", 1);
        Tap.on(six.btnAdditionalNote);
        SavedBetsActivity slip = AppDriver.follow(SavedBetsActivity.class);
        Tap.on(slip.btnSubmitBets);
        // With no credit the submit is stopped locally by showing the top-up popup.
        assertTrue(slip.lotteryTitle.isShowing());
        Tap.on(slip.lotteryTitle.contentView.findViewById(R.id.btnTopUp));
        AppDriver.follow(com.quanelin.myframe.ui.activity.recharge.RechargeActivity.class);
        // Going to recharge keeps the slip's bet, and nothing reached the backend.
        assertEquals(1, slip.savedBets.size());
        assertTrue(backend.state.accountByPhone(phone).outBets.isEmpty());
    }

    @Test
    public void aClearedSlipHasNothingToSubmit() {
        LotteryGameChoiceActivity six = openMarkSix("13930000208");
        pick(six, 0, "4", 1);
        Tap.on(six.btnAdditionalNote);
        SavedBetsActivity slip = AppDriver.follow(SavedBetsActivity.class);
        Tap.on(slip.btnClearBets);
        // Clearing the slip brings its total to 0, so the submit that follows has nothing to send.
        assertEquals(0.0, slip.totalBetAmount, 1e-9);
        Tap.on(slip.btnSubmitBets);
        assertEquals("请添加注单", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the header's menu (the title toggles it) and taps one of its entries. */
    static void menu(LotteryGameChoiceActivity six, int entry) {
        // The title toggles the popup, so this helper assumes the popup is closed when it is
        // called.
        Tap.on(six.header.titleView);
        assertTrue(six.popupWindow.isShowing());
        Tap.on(six.popupWindow.getContentView().findViewById(entry));
    }

    @Test
    public void betRecordsListTheMarkSixBets() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000205";
        LotteryGameChoiceActivity six = openMarkSix(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 20, "2");
        testsupport.EarlierBets.officialBet(account, State.MARK_SIX_ID, "2032105", 3);
        testsupport.EarlierBets.officialBet(account, 3001, "3001101", 2);
        menu(six, R.id.btnLotteryRecord);
        BettingRecordActivity records = AppDriver.follow(BettingRecordActivity.class);
        // One Mark Six bet and one for lottery 3001 exist, so a count of 1 shows the records are
        // filtered by the LOTTERY_ID the menu passes.
        AppDriver.runUntil(() -> records.adapter.getItemCount() == 1, "the Mark Six bet");
        assertEquals(State.MARK_SIX_ID, records.getIntent().getIntExtra("LOTTERY_ID", 0));
    }

    @Test
    public void issueHistoryListsTheDrawnIssues() {
        LotteryGameChoiceActivity six = openMarkSix("13930000206");
        String current = six.issueResult.getData().getIssuevo().getIssue();
        menu(six, R.id.btnDailyAchieve);
        IssueRecordActivity history = AppDriver.follow(IssueRecordActivity.class);
        AppDriver.runUntil(() -> history.adapter.getItemCount() > 0, "the draws");
        // The newest drawn issue is the one before the current issue, e.g. current 100 gives 99;
        // it is parsed as a long so the arithmetic works on the number, not the string.
        String newest = String.valueOf(Long.parseLong(current) - 1);
        AppDriver.runUntil(() -> history.recyclerView.findViewHolderForAdapterPosition(0) != null, "the first row");
        assertTrue(AppDriver.visibleTexts(history).stream().anyMatch(t -> t.contains(newest)));
    }

    @Test
    public void rulesShowTheServersRules() {
        LotteryGameChoiceActivity six = openMarkSix("13930000207");
        menu(six, R.id.btnGameNotes);
        com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity rules =
                AppDriver.follow(com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity.class);
        // The text comes from the backend's rules, so the wait covers the request.
        AppDriver.runUntil(() -> AppDriver.visibleTexts(rules).stream().anyMatch(t -> t.contains("a win pays stake x odds")),
                "the rules");
    }
}
