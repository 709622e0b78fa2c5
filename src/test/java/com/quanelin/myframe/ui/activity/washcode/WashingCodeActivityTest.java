/*
 * Exercises the wash-code rebate. openWashCode sets a member's unwashed turnover directly in the
 * backend, then opens the screen from the Mine tab and waits for its detail. The asserts show a
 * rebate of 0.8% of unwashed turnover: 1000 gives 8.00, 500 gives 4.00 and 100 gives 0.80.
 * Claiming moves the rebate into the balance, zeroes the unwashed amount and adds a history row; a
 * rebate below 1 leaves the claim button unclickable.
 */
package com.quanelin.myframe.ui.activity.washcode;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class WashingCodeActivityTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /** Signs in with that much turnover not yet washed and opens wash code from the Mine tab. */
    private static WashingCodeActivity openWashCode(String phone, double unwashed) {
        BackendServer backend = AppDriver.backend();
        MainActivity main = AppDriver.signIn(phone);
        // The field is written while holding the lock on backend.state, so code that locks the
        // same object never sees it mid-change.
        synchronized (backend.state) {
            backend.state.accountByPhone(phone).unwashed = unwashed;
        }
        AppDriver.tapTab(main, 4);
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].getView() != null, "the Mine tab");
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.mine_xm));
        WashingCodeActivity wash = AppDriver.follow(WashingCodeActivity.class);
        // typeList is filled once the detail reply arrives; the amount fields are read only after
        // that.
        AppDriver.runUntil(() -> wash.typeList != null, "the wash-code detail");
        return wash;
    }

    @Test
    public void theRebateOnUnwashedTurnoverIsShownAndClaimedIntoTheBalance() {
        WashingCodeActivity wash = openWashCode("13950000041", 1000);
        State.Account account = AppDriver.backend().state.accountByPhone("13950000041");
        // The balance is read before the claim, so the increase can be checked as exactly 8.0.
        double before = account.balance;
        assertEquals("1000.00", wash.totalMoney.getText().toString());
        assertEquals("8.00", wash.washMoney.getText().toString());
        assertEquals("lottery", wash.tabLayout.getTabAt(0).getText().toString());

        Tap.on(wash.btnXm);
        // A zero unwashed amount shows that the backend has handled the claim.
        AppDriver.runUntil(() -> account.unwashed == 0, "the claim");
        assertEquals(before + 8.0, account.balance, 0.001);
    }

    @Test
    public void theHistoryListsAClaimedRebate() {
        WashingCodeActivity wash = openWashCode("13950000042", 500);
        State.Account account = AppDriver.backend().state.accountByPhone("13950000042");
        Tap.on(wash.btnXm);
        // History opens only once the backend has a log entry, so the list has a row to show.
        AppDriver.runUntil(() -> !account.washLogs.isEmpty(), "the claim");
        ClickGates.open();
        Tap.on(wash.headRight);

        WashingCodeHistoryActivity history = AppDriver.follow(WashingCodeHistoryActivity.class);
        RecyclerView list = history.recycler;
        AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, "the history rows");
        // tv_name shows the washed turnover and tv_money shows the rebate: 500 × 0.8% = 4.00.
        assertEquals("500.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("4.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void aRebateUnderOneCannotBeClaimed() {
        WashingCodeActivity wash = openWashCode("13950000043", 100);
        // 100 × 0.8% = 0.80, which is under 1, so the claim button is not clickable.
        assertEquals("0.80", wash.washMoney.getText().toString());
        assertFalse(wash.btnXm.isClickable());
    }
}
