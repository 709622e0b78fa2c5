/*
 * Checks the Mine tab against account state held in the BackendServer: the balance and nickname,
 * the version check, and the safe box. enterPin drives the PIN popup. On an account without a PIN
 * the popup sets one; once isPinSet is true, it opens SafeBoxActivity. That activity's pager holds
 * the into page at 0, the out page at 1 and the records at 2. Every money move is checked on both
 * the UI and the account.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.Tap;
import testsupport.MineTab;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void dashboardShowsTheBalanceTheServerHolds() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000001";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // Money credited on the server before the tab opens must show with two decimals, here
        // 123.45.
        backend.state.credit(account, 123.45, "2");
        MineFragment mine = MineTab.open(main);
        AppDriver.runUntil(() -> "123.45".equals(mine.money.getText().toString()), "the balance");
        // The userPhone view shows the account's nickName.
        assertEquals(account.nickName, mine.userPhone.getText().toString());
    }

    @Test
    public void versionCheckSaysTheAppIsCurrentWhenTheServerOffersNoDownload() {
        MainActivity main = AppDriver.signIn("13930000005");
        MineFragment mine = MineTab.open(main);
        Tap.on(mine.layoutZxbb);
        // The wait passes only on the toast the app shows when the version reply offers no
        // download.
        AppDriver.runUntil(() -> "\u5f53\u524d\u7248\u672c\u662f\u6700\u65b0\u7248\u672c".equals(
                ShadowToast.getTextOfLatestToast()), "the version reply");
    }

    /** Taps the safe-box entry, types the PIN in its popup and confirms. */
    private static void enterPin(MineFragment mine, String pin) {
        Tap.on(mine.mineBxx);
        // mine.popupWindow wraps an inner popupWindow whose content view holds the PIN field
        // txt_pin_entry and the confirm button know.
        View popup = mine.popupWindow.popupWindow.getContentView();
        popup.<TextView>findViewById(R.id.txt_pin_entry).setText(pin);
        Tap.on(popup.findViewById(R.id.know));
    }

    /** The account's box PIN is set; the user opens the Mine tab, enters it and the safe box opens. */
    private static SafeBoxActivity openBox(MainActivity main, State.Account account, String pin) {
        // The PIN is written to the account before the tab opens, so the box state the tab loads
        // reports a PIN as set.
        account.boxPassword = pin;
        MineFragment mine = MineTab.open(main);
        // enterPin opens the box only after isPinSet is true. Earlier, the same popup would set a
        // new PIN instead.
        AppDriver.runUntil(() -> mine.isPinSet, "the box state");
        enterPin(mine, pin);
        return AppDriver.follow(SafeBoxActivity.class);
    }

    @Test
    public void safeBoxPinThenMoneyMovesInAndOutAndIsRecorded() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000002";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 100, "2");
        MineFragment mine = MineTab.open(main);
        AppDriver.runUntil(() -> "100.00".equals(mine.money.getText().toString()), "the balance");

        // On this account no PIN is set yet, so the first entry stores "1234" on the server and
        // the second one opens the box.
        enterPin(mine, "1234");
        AppDriver.runUntil(() -> mine.isPinSet, "the PIN set");
        assertEquals("1234", account.boxPassword);
        enterPin(mine, "1234");
        SafeBoxActivity box = AppDriver.follow(SafeBoxActivity.class);

        SafeIntoFragment into = (SafeIntoFragment) box.fragments.get(0);
        // inQbye shows the wallet balance and inBoxye the box balance, both with two decimals.
        AppDriver.runUntil(() -> "100.00".equals(into.inQbye.getText().toString()), "the into page");
        into.etMoney.setText("30");
        Tap.on(into.btnInto);
        AppDriver.runUntil(() -> "30.00".equals(into.inBoxye.getText().toString()), "the deposit");
        // After depositing 30: the wallet holds 100 − 30 = 70 and the box holds 30.
        assertEquals(70, account.balance, 1e-9);
        assertEquals(30, account.boxBalance, 1e-9);

        SafeOutFragment out = (SafeOutFragment) box.fragments.get(1);
        assertEquals("30.00", out.outBoxye.getText().toString());
        out.etMoney.setText("10");
        Tap.on(out.btnOut);
        // After withdrawing 10: the box holds 30 − 10 = 20 and the wallet holds 70 + 10 = 80.
        AppDriver.runUntil(() -> "20.00".equals(out.outBoxye.getText().toString()), "the withdrawal");
        assertEquals(80, account.balance, 1e-9);

        // Page 2 of the box pager holds the records, which must list two entries: the deposit and
        // the withdrawal.
        box.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(2);
        SafeDetailFragment detail = (SafeDetailFragment) box.fragments.get(2);
        AppDriver.runUntil(() -> detail.adapter != null && detail.adapter.getData().size() == 2, "the box records");
    }

    @Test
    public void aWrongSafeBoxPinShowsTheServersMessageAndOpensNothing() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000003";
        MainActivity main = AppDriver.signIn(phone);
        backend.state.accountByPhone(phone).boxPassword = "4321";
        MineFragment mine = MineTab.open(main);
        AppDriver.runUntil(() -> mine.isPinSet, "the box state");
        enterPin(mine, "1111");
        AppDriver.runUntil(() -> "safe-box password is wrong".equals(ShadowToast.getTextOfLatestToast()), "the toast");
        // After a refused PIN, the popup stays open and the box balance stays 0.
        assertTrue(mine.popupWindow.isShowing());
        assertEquals(0, backend.state.accountByPhone(phone).boxBalance, 1e-9);
    }

    @Test
    public void anAmountThatIsNotANumberMovesNothingInOrOutOfTheBox() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000091";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        backend.state.credit(account, 100, "2");
        SafeBoxActivity box = openBox(main, account, "1357");

        SafeIntoFragment into = (SafeIntoFragment) box.fragments.get(0);
        AppDriver.runUntil(() -> "100.00".equals(into.inQbye.getText().toString()), "the into page");
        into.etMoney.setText("abc");
        Tap.on(into.btnInto);
        // The toast is read right after the tap, with no wait, so the amount is refused before any
        // request is made.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        box.<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(1);
        SafeOutFragment out = (SafeOutFragment) box.fragments.get(1);
        out.etMoney.setText("abc");
        Tap.on(out.btnOut);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // A condition that always holds returns from runUntil at once, before the final reads.
        AppDriver.runUntil(() -> true, "the clicks");
        assertEquals("100.00", into.inQbye.getText().toString());
        // Nothing moved: the wallet still shows 100.00, the box 0.00, and the account matches.
        assertEquals("0.00", out.outBoxye.getText().toString());
        assertEquals(100, account.balance, 1e-9);
        assertEquals(0, account.boxBalance, 1e-9);
    }

    @Test
    public void takingOutMoreThanTheBoxHoldsShowsTheServersMessage() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000004";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        SafeBoxActivity box = openBox(main, account, "2468");
        SafeOutFragment out = (SafeOutFragment) box.fragments.get(1);
        // The out page's view is awaited because the pager may not have created it when the box
        // opens.
        AppDriver.runUntil(() -> out.getView() != null, "the out page");
        out.etMoney.setText("10");
        Tap.on(out.btnOut);
        AppDriver.runUntil(() -> "insufficient safe-box balance".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // After the refusal, the typed amount stays in the field. The account, never credited,
        // still holds 0.
        assertEquals("10", out.etMoney.getText().toString());
        assertEquals(0, account.balance, 1e-9);
    }
}
