/*
 * Writes two orders for one account straight into the backend state: an online order left unpaid
 * and a bank order marked paid. It then opens the recharge records from the Mine tab and checks
 * that each tab lists only its own kind. The first tab's fragment exists once the activity is
 * followed. The second tab's view appears only after rb2 is tapped, so that wait also checks
 * getView before reading the list.
 */
package com.quanelin.myframe.ui.activity.recharge;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class RechargeDetailActivityTest {

    @Test
    public void recordsListOnlineOrdersAndBankTransfersOnTheirTabs() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000011";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        State.Order online = backend.state.newOrder(account, "online", 120);
        State.Order bank = backend.state.newOrder(account, "bank", 80);
        // Only the bank order is settled, so the online one shows the pending status and the bank
        // one shows the credited status. The balance ends at the bank order's 80.
        backend.state.markPaid(bank.orderNo);
        RechargeActivityTest.tapOnMine(main, R.id.mine_czkl);
        RechargeDetailActivity records = AppDriver.follow(RechargeDetailActivity.class);

        OnlineRechargeFragment onlineTab = (OnlineRechargeFragment) records.fragments.get(0);
        RecyclerView onlineList = onlineTab.getView().findViewById(R.id.recycler);
        AppDriver.runUntil(() -> onlineList.getChildCount() > 0, "the online records");
        List<String> texts = AppDriver.visibleTexts(records);
        assertTrue(texts.contains(online.orderNo));
        assertTrue(texts.contains("待支付"));
        // While the online tab is showing, the bank order must not be visible.
        assertTrue(!texts.contains(bank.orderNo));

        Tap.on(records.rb2);
        UnlineRechargeFragment bankTab = (UnlineRechargeFragment) records.fragments.get(1);
        AppDriver.runUntil(() -> bankTab.getView() != null
                && bankTab.getView().<RecyclerView>findViewById(R.id.recycler).getChildCount() > 0, "the bank records");
        texts = AppDriver.visibleTexts(records);
        assertTrue(texts.contains(bank.orderNo));
        assertTrue(texts.contains("已到账"));
        assertEquals(80.0, account.balance, 0.001);
    }
}
