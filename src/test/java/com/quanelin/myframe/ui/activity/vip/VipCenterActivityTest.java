/*
 * Checks the VIP centre reached from the Mine tab. A member lifted to VIP1 by turnover sees the
 * weekly gift amount, claims it once into the balance, and finds the level list. A member with
 * nothing added sees every gift button disabled. Both tests wait for the Mine tab's member detail
 * before tapping the VIP entry, so the centre opens with the level the backend now reports. The
 * centre's fragments list holds the privileges page at 0 and the level list at 1.
 */
package com.quanelin.myframe.ui.activity.vip;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.ClickGates;
import testsupport.MineTab;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    @Test
    public void aVip1ClaimsTheWeeklyGiftOnceAndTheDetailTabListsTheLevels() {
        BackendServer backend = AppDriver.backend();
        MainActivity main = AppDriver.signIn("13950000051");
        State.Account account = backend.state.accountByPhone("13950000051");
        backend.state.credit(account, 200, "2");
        backend.state.bet(account, 150, "1"); // 150 of turnover: VIP1
        // The credit and bet are made before the balance is read, so the later +2.0 measures only
        // the gift.
        double before = account.balance;
        AppDriver.tapTab(main, 4);
        // Waits until the loaded member detail reports level 1; opening the centre earlier could
        // show the level from before the bet.
        AppDriver.runUntil(() -> main.fragments[4] != null && ((MineFragment) main.fragments[4]).userDetail.getVip() == 1,
                "the member detail");
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.mine_vip));
        VipCenterActivity vipCentre = AppDriver.follow(VipCenterActivity.class);

        Fragment privileges = (Fragment) vipCentre.fragments.get(0);
        TextView weekly = privileges.getView().findViewById(R.id.btn_week);
        TextView weeklyAmount = privileges.getView().findViewById(R.id.vip_tv_week);
        // The buttons read 领取 from their layout until the reply sets their states with the amounts.
        AppDriver.runUntil(() -> weeklyAmount.getText().length() > 0, "the gift amounts and states");
        // The VIP1 weekly amount is 2.00, matching the 2.0 the balance check expects below.
        assertEquals("2.00", weeklyAmount.getText().toString());
        assertEquals("领取", weekly.getText().toString());
        Tap.on(weekly);
        // Once claimed, the label changes and the button stops being clickable, so it cannot be
        // claimed a second time from here.
        AppDriver.runUntil(() -> "已领取".equals(weekly.getText().toString()), "the claimed gift");
        assertTrue(account.claimedVipGifts.contains(2));
        assertEquals(before + 2.0, account.balance, 0.001);
        assertFalse(weekly.isClickable());

        // Switching to tab 1 brings up the level list fragment.
        Tap.on(vipCentre.tabLayout.getTabAt(1).view);
        RecyclerView levels = ((Fragment) vipCentre.fragments.get(1)).getView().findViewById(R.id.recycler);
        AppDriver.runUntil(() -> levels.getAdapter() != null && levels.getChildCount() > 0, "the level list");
        // The list has one row fewer than VIP_INTEGRAL and starts at VIP1: with n entries in
        // VIP_INTEGRAL, it shows n - 1 rows.
        assertEquals(State.VIP_INTEGRAL.length - 1, levels.getAdapter().getItemCount());
        assertEquals("VIP1", ((TextView) levels.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aVip0SeesEveryGiftAsNotClaimable() {
        // No credit or bet is added here, so the member stays at VIP0.
        MineFragment mine = MineTab.open(AppDriver.signIn("13950000052"));
        // A non-null id shows that the member detail has loaded before the VIP entry is tapped.
        AppDriver.runUntil(() -> mine.userDetail.getId() != null, "the member detail");
        ClickGates.open();
        Tap.on(mine.getView().findViewById(R.id.mine_vip));
        VipCenterActivity vipCentre = AppDriver.follow(VipCenterActivity.class);

        View privileges = ((Fragment) vipCentre.fragments.get(0)).getView();
        TextView weekly = privileges.findViewById(R.id.btn_week);
        // Only the weekly button is awaited; the loop then expects the other two to carry the same
        // state from the same reply.
        AppDriver.runUntil(() -> "不可领取".equals(weekly.getText().toString()), "the gift states");
        for (int id : new int[] {R.id.btn_jinji, R.id.btn_week, R.id.btn_mouth}) {
            TextView claim = privileges.findViewById(id);
            assertEquals("不可领取", claim.getText().toString());
            assertFalse(claim.isClickable());
        }
    }
}
