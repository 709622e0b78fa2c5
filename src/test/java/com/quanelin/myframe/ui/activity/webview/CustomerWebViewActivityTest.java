/*
 * Follows recharge from the Mine tab to its agent pay type and opens an agent line, checking that
 * the customer web view loads that line's page from the backend address. The third row of the
 * pay-type list and the third recharge fragment are both the agent entry, so the test waits for
 * each before touching it.
 */
package com.quanelin.myframe.ui.activity.webview;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppDriver;
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class CustomerWebViewActivityTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    @Test
    public void theAgentLinesOwnPageOpensInTheCustomerWebView() {
        MainActivity main = AppDriver.signIn("13950000091");
        AppDriver.tapTab(main, 4);
        // Tab 4 is Mine; its fragment view may be missing right after the tap.
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].getView() != null, "the Mine tab");
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.mine_recharge));
        RechargeActivity recharge = AppDriver.follow(RechargeActivity.class);
        RecyclerView types = recharge.findViewById(R.id.recycler_style);
        // Waits for more than two rows so that row 2 exists.
        AppDriver.runUntil(() -> types.getChildCount() > 2, "the pay types");
        Tap.on(types.getChildAt(2)); // Agent

        Fragment agent = (Fragment) recharge.fragments.get(2);
        // The agent fragment's view and its line list fill in only after the pay type is picked.
        AppDriver.runUntil(() -> agent.getView() != null
                && agent.getView().<RecyclerView>findViewById(R.id.recycler_line).getChildCount() > 0, "the agent lines");
        RecyclerView lines = agent.getView().findViewById(R.id.recycler_line);
        Tap.on(lines.getChildAt(0).findViewById(R.id.btn_zx));

        CustomerWebViewActivity page = AppDriver.follow(CustomerWebViewActivity.class);
        // The loaded URL is the backend address followed by the line's path.
        assertEquals("http://127.0.0.1:8686/agent/agent_wx_01", shadowOf(page.webView).getLastLoadedUrl());
    }
}
