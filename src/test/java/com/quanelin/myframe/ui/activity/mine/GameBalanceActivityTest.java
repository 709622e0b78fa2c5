/*
 * Checks money held on game platforms. A platform balance set on the server account appears in
 * GameBalanceActivity's row at position 1. Recalling it moves the money into the wallet and
 * empties the platform map.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.Tap;
import testsupport.MineTab;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class GameBalanceActivityTest {

    @Test
    public void platformBalancesAreListedAndRecalledToTheWallet() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000021";
        com.quanelin.myframe.ui.activity.MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // 40 is stored under platform key 2. The row at adapter position 1 shows it with two
        // decimals, "40.00".
        account.platformBalances.put(2, 40.0);
        MineTab.tapEntry(main, R.id.ll_game_balance);
        GameBalanceActivity balances = AppDriver.follow(GameBalanceActivity.class);
        AppDriver.runUntil(() -> balances.recycler.findViewHolderForAdapterPosition(1) != null, "the balances");
        View row = balances.recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("40.00", row.<TextView>findViewById(R.id.tv_money).getText().toString());

        Tap.on(row.findViewById(R.id.tv_transfer_out));
        // A fresh account starts with nothing, so exactly 40.0 here means the whole platform
        // amount was recalled.
        AppDriver.runUntil(() -> account.balance == 40.0, "the recall");
        assertTrue(account.platformBalances.isEmpty());
        // The list reloads after the recall, and the same row then shows 0.00.
        AppDriver.runUntil(() -> "0.00".equals(((TextView) balances.recycler.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_money)).getText().toString()), "the refreshed list");
    }
}
