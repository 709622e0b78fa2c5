/*
 * Checks the draw-results page, the second page of the Home tab. openDrawResults taps tab 1 and
 * waits for the list of lotteries. Tapping a row opens LotteryDetailListActivity. The tests check
 * which of its adapters holds the history: secondaryAdapter for an ordinary lottery, detailAdapter
 * for Mark Six. Expected codes come from the same State the BackendServer serves.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.follow.list.ItemAdapter;
import bean.GameResult;
import bean.LotteryItem2;
import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.Tap;

@RunWith(RobolectricTestRunner.class)
public class RunLotteryFragmentTest {

    private static RunLotteryFragment openDrawResults(String phone) {
        HomeFragment home = HotFragmentTest.openHome(phone);
        Tap.on(home.tabLayout.getTabAt(1).view);
        RunLotteryFragment results = (RunLotteryFragment) home.fragments.get(1);
        // The page is ready once the adapter exists and has at least one row.
        AppDriver.runUntil(() -> results.recyclerLotteryOpen.getAdapter() != null
                && results.recyclerLotteryOpen.getAdapter().getItemCount() > 0, "the draw results");
        return results;
    }

    @Test
    public void drawResultsListEveryLotteryAndOpenItsHistory() {
        BackendServer backend = AppDriver.backend();
        RunLotteryFragment results = openDrawResults("13910000081");
        ItemAdapter adapter = (ItemAdapter) results.recyclerLotteryOpen.getAdapter();
        // The list has one row per lottery held in backend.state.
        assertEquals(backend.state.lotteries.size(), adapter.items.size());
        LotteryItem2 first = (LotteryItem2) adapter.items.get(0);
        assertEquals("Fast 3", first.getName());

        HotFragmentTest.click(results.recyclerLotteryOpen, 0);
        LotteryDetailListActivity history = AppDriver.follow(LotteryDetailListActivity.class);
        AppDriver.runUntil(() -> history.secondaryAdapter != null && !history.secondaryAdapter.items.isEmpty(),
                "the lottery's history");
        // The history holds 20 draws, and item 0 is taken as the latest.
        assertEquals(20, history.secondaryAdapter.items.size());
        State.Lottery lottery = backend.state.lotteries.get(first.getId());
        GameResult latest = (GameResult) history.secondaryAdapter.items.get(0);
        // The issue text is parsed as a long and passed with the lottery to State.drawCode. The
        // shown code must equal that result for the same issue.
        long issue = Long.parseLong(latest.getIssue());
        assertEquals(State.drawCode(lottery, issue), latest.getCode());
    }

    @Test
    public void markSixHistoryIsShownWithTheMarkSixRows() {
        RunLotteryFragment results = openDrawResults("13910000082");
        ItemAdapter adapter = (ItemAdapter) results.recyclerLotteryOpen.getAdapter();
        int row = 0;
        // Scans for the Mark Six row. If no row has MARK_SIX_ID, the loop runs past the end and
        // get throws.
        while (((LotteryItem2) adapter.items.get(row)).getId() != State.MARK_SIX_ID) {
            row++;
        }
        // Copied into a local that never changes, because the lambdas below cannot capture row,
        // which the loop reassigns.
        int markSix = row;
        results.recyclerLotteryOpen.scrollToPosition(markSix);
        AppDriver.runUntil(() -> results.recyclerLotteryOpen.findViewHolderForAdapterPosition(markSix) != null,
                "the Mark Six row");
        HotFragmentTest.click(results.recyclerLotteryOpen, markSix);
        LotteryDetailListActivity history = AppDriver.follow(LotteryDetailListActivity.class);
        AppDriver.runUntil(() -> history.detailAdapter != null && !history.detailAdapter.items.isEmpty(),
                "the Mark Six history");
        // Mark Six history fills only detailAdapter; secondaryAdapter is never created.
        assertNull(history.secondaryAdapter);
        // A Mark Six code has seven comma-separated numbers.
        assertEquals(7, ((GameResult) history.detailAdapter.items.get(0)).getCode().split(",").length);
    }
}
