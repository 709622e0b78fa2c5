package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;

import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Signs in and opens the Mine tab from the bottom bar. */
    static MineFragment openMine(MainActivity main) {
        main.mBottomNavigationbar.selectTab(4);
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].isResumed(), "the Mine tab");
        return (MineFragment) main.fragments[4];
    }

    @Test
    public void dashboardShowsTheBalanceTheServerHolds() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000001";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 123.45, "2");
        MineFragment mine = openMine(main);
        AppDriver.runUntil(() -> "123.45".equals(mine.money.getText().toString()), "the balance");
        assertEquals(account.nickName, mine.userPhone.getText().toString());
    }
}
