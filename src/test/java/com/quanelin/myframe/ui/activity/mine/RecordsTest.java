/*
 * Tests the Mine tab's record pages against ledger lines and bets written on the server before the
 * pages open. It covers the account statement with its trade-type and period filters, bet records
 * split into platform pages, the personal report's totals, and the FAQ. Bets placed through
 * EarlierBets debit the account, so they appear in the statement as well as in the bet pages.
 * ViewPager pages are found by their "type" argument rather than by position. Rows are read by
 * adapter position only after waiting for their view holders.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.EarlierBets;
import testsupport.MineTab;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/** The Mine tab's records: account statement, bet records, personal report, FAQ. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private static String text(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null until the row is bound, so every caller
        // waits for it first.
        return list.findViewHolderForAdapterPosition(position).itemView.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void accountStatementListsTheLedgerNewestFirst() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000031";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 50, "2");
        // A bet of 5 after the credit of 50 makes two ledger lines.
        EarlierBets.officialBet(account, 3001, "3001101", 5);
        MineTab.tapEntry(main, R.id.mine_zhmx);
        AccountDetailsActivity statement = AppDriver.follow(AccountDetailsActivity.class);
        AppDriver.runUntil(() -> statement.recycler.findViewHolderForAdapterPosition(1) != null, "the statement");
        assertEquals(2, statement.recordAdapter.getData().size());
        // Newest first: row 0 is the bet at -5.00, and its tv_status shows 45.00, that is 50 − 5.
        // Row 1 is the credit of 50.
        assertEquals("-5.00", text(statement.recycler, 0, R.id.tv_money));
        assertEquals("45.00", text(statement.recycler, 0, R.id.tv_status));
        assertEquals("50.00", text(statement.recycler, 1, R.id.tv_money));
    }

    @Test
    public void statementFilteredByTradeTypeShowsOnlyThatType() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000035";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 50, "2");
        EarlierBets.officialBet(account, 3001, "3001101", 5);
        MineTab.tapEntry(main, R.id.mine_zhmx);
        AccountDetailsActivity statement = AppDriver.follow(AccountDetailsActivity.class);
        AppDriver.runUntil(() -> statement.gameList != null && statement.recordAdapter != null, "the statement");
        Tap.on(statement.layoutSelectGame);
        androidx.recyclerview.widget.RecyclerView types = (androidx.recyclerview.widget.RecyclerView)
                statement.gameAdapter.recyclerView;
        // Finds where "recharge" sits among the trade types the page holds. The loop runs off the
        // end with an index error if that name is missing.
        int recharge = 0;
        while (!"recharge".equals(((bean.GameItem) statement.gameList.get(recharge)).getName())) {
            recharge++;
        }
        // A lambda may only capture an effectively final variable, so the changing counter is
        // copied before the wait uses it.
        int row = recharge;
        AppDriver.runUntil(() -> types.findViewHolderForAdapterPosition(row) != null, "the trade types");
        Tap.on(types.findViewHolderForAdapterPosition(row).itemView);
        // The picked type's name appears on the filter at once.
        assertEquals("recharge", statement.tvGame.getText().toString());
        // Only the credit of 50 is a recharge, so the bet line drops out.
        AppDriver.runUntil(() -> statement.recordAdapter.getData().size() == 1, "the recharges");
        AppDriver.runUntil(() -> statement.recycler.findViewHolderForAdapterPosition(0) != null, "the row");
        assertEquals("50.00", text(statement.recycler, 0, R.id.tv_money));
    }

    @Test
    public void statementOfYesterdayHoldsNoneOfTodaysLines() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000036";
        MainActivity main = AppDriver.signIn(phone);
        backend.state.credit(backend.state.accountByPhone(phone), 50, "2");
        MineTab.tapEntry(main, R.id.mine_zhmx);
        AccountDetailsActivity statement = AppDriver.follow(AccountDetailsActivity.class);
        AppDriver.runUntil(() -> statement.recordAdapter != null && statement.recordAdapter.getData().size() == 1,
                "today's line");
        Tap.on(statement.layoutSelectTime);
        androidx.recyclerview.widget.RecyclerView times = statement.timeAdapter.recyclerView;
        AppDriver.runUntil(() -> times.findViewHolderForAdapterPosition(1) != null, "the periods");
        // Position 1 is the period whose label, R.string.zt, the filter then shows. The credit
        // made today falls outside that period, so the list empties.
        Tap.on(times.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(statement.getString(R.string.zt), statement.tvTime.getText().toString());
        AppDriver.runUntil(() -> statement.recordAdapter.getData().isEmpty(), "yesterday's lines");
    }

    @Test
    public void betRecordsShowEachPlatformsBets() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000032";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 50, "2");
        // Two numbers at 4 each: the row shows 2 × 4 = 8.00.
        EarlierBets.officialBet(account, 3001, "3001101,3001102", 4);
        MineTab.tapEntry(main, R.id.mine_tzjl);
        BettingRecordActivity records = AppDriver.follow(BettingRecordActivity.class);
        AppDriver.runUntil(() -> records.viewPager.getAdapter() != null, "the platform tabs");
        // There are three platform pages, with "Official Lottery" at position 1.
        assertEquals(3, records.viewPager.getAdapter().getCount());
        assertEquals("Official Lottery", records.viewPager.getAdapter().getPageTitle(1).toString());
        records.viewPager.setCurrentItem(1);
        // The page of type "2" is read as the official lottery. It is found among the attached
        // fragments, not by its ViewPager position.
        AppDriver.runUntil(() -> page(records, "2") != null && page(records, "2").recordAdapter != null, "the bets");
        BettingGameFragment official = page(records, "2");
        AppDriver.runUntil(() -> official.recordAdapter.getData().size() == 1, "one bet");
        AppDriver.runUntil(() -> list(official).findViewHolderForAdapterPosition(0) != null, "the row");
        assertEquals("8.00", text(list(official), 0, R.id.tv_money));
        // The page of type "1" is attached too and shows no bets, because the bet went only to
        // type "2".
        BettingGameFragment live = page(records, "1");
        AppDriver.runUntil(() -> live.recordAdapter != null, "the live lottery page");
        assertEquals(0, live.recordAdapter.getData().size());
    }

    private static androidx.recyclerview.widget.RecyclerView list(BettingGameFragment page) {
        return page.getView().findViewById(R.id.recycler);
    }

    private static BettingGameFragment page(BettingRecordActivity records, String type) {
        // Searches every attached fragment for the page whose "type" argument matches. It returns
        // null while that page has not been created, and the waits poll on that.
        for (androidx.fragment.app.Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof BettingGameFragment && type.equals(f.getArguments().getString("type"))) {
                return (BettingGameFragment) f;
            }
        }
        return null;
    }

    @Test
    public void personalReportTotalsTheBetsOfAPlatform() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000033";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 50, "2");
        // One bet of 6 on game 3002.
        EarlierBets.officialBet(account, 3002, "3002101", 6);
        MineTab.tapEntry(main, R.id.mine_grbb);
        PersonalReportActivity report = AppDriver.follow(PersonalReportActivity.class);
        AppDriver.runUntil(() -> report.viewPager.getAdapter() != null, "the report tabs");
        report.viewPager.setCurrentItem(1);
        AppDriver.runUntil(() -> reportPage(report, "2") != null && reportPage(report, "2").report != null, "the report");
        PersonalReportFragment official = reportPage(report, "2");
        // The report shows 6.00 here and -6.00 below, the same 6 staked with its sign flipped.
        assertEquals("6.00", official.getView().<TextView>findViewById(R.id.youxiao).getText().toString());
        assertEquals("-6.00", official.getView().<TextView>findViewById(R.id.yingli).getText().toString());
    }

    private static PersonalReportFragment reportPage(PersonalReportActivity report, String type) {
        // Same lookup as page(), applied to the report's fragments.
        for (androidx.fragment.app.Fragment f : report.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalReportFragment && type.equals(f.getArguments().getString("type"))) {
                return (PersonalReportFragment) f;
            }
        }
        return null;
    }

    @Test
    public void faqListsTheServersQuestions() {
        String phone = "13930000034";
        MainActivity main = AppDriver.signIn(phone);
        MineTab.tapEntry(main, R.id.mine_cjwt);
        ProblemActivity faq = AppDriver.follow(ProblemActivity.class);
        AppDriver.runUntil(() -> faq.adapter != null && faq.recycler.findViewHolderForAdapterPosition(0) != null,
                "the questions");
        // The adapter holds 3 questions; the text check below looks only at rows on screen.
        assertEquals(3, faq.adapter.getItemCount());
        assertEquals(true, AppDriver.visibleTexts(faq).contains("How do I recharge?"));
    }
}
