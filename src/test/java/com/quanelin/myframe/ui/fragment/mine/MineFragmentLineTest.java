/*
 * Switches the server line from the Mine tab. Tapping tv_change_line probes the lines and then
 * calls the chosen one. The test waits for the "success" toast, expects lineCheckCount to be 5,
 * and expects the BASE_URL_KEY stored in UserCache to be one of the lines
 * CheckActivity.stringConfig lists.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ui.common.UserCache;
import testsupport.AppDriver;
import testsupport.MineTab;
import xazqcu.vlehgz.ioxfay.R;

/** From the Mine tab: switching the server line after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentLineTest {

    @Test
    public void switchingTheLineFromMineProbesTheLinesAndAsksOneOfThem() {
        MainActivity main = AppDriver.signIn("13910000131");
        // Clears earlier toasts, so a toast left from sign-in cannot satisfy the wait below.
        ShadowToast.reset();
        MineFragment mine = MineTab.tapEntry(main, R.id.tv_change_line);
        AppDriver.runUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()), "the switched line's answer");
        // Exactly five line probes are made before the answer.
        assertEquals(5, mine.lineCheckCount);
        assertTrue(Arrays.asList(CheckActivity.stringConfig()).contains(UserCache.getInstance().getString("BASE_URL_KEY")));
    }
}
