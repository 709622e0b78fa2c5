/*
 * Drives the recharge centre end to end under Robolectric: each test signs a user in through
 * AppDriver, taps into RechargeActivity from the Mine tab, works one pay-type fragment and then
 * checks the orders recorded in the backend's shared State. openRecharge and pickPayType enforce
 * the order the screens need. The pay-type fragments must exist before a position can be tapped,
 * and a fragment must be current and have a view before its fields are filled. Every test signs in
 * with its own phone number, so lastOrder only sees orders that test made. tapOnMine is static
 * because RechargeDetailActivityTest calls it too.
 */
package com.quanelin.myframe.ui.activity.recharge;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivityTest;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util2.AppUtils;
import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    /** Shows the Mine tab as a user taps it and taps one of its views. */
    public static void tapOnMine(MainActivity main, int id) {
        // The wait needs the target view to be both found and shown, because findViewById can
        // return a view that is attached but not yet visible.
        AppDriver.tapTab(main, 4);
        AppDriver.runUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown(), "the Mine tab");
        // lastClickTime is zeroed right before the tap, so timing left over from earlier clicks in
        // the same test does not carry into this one.
        AppUtils.lastClickTime = 0;
        Tap.on(main.findViewById(id));
    }

    /** Waits for the app to start an activity with that action (a browser, say) and returns its intent. */
    public static Intent nextStartedWithAction(String action) {
        // A one-element array carries the result out of the lambda, which may only capture
        // effectively final locals. Each poll pops one started activity, so intents with other
        // actions are discarded until a match is stored.
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Calling equals on action covers intents whose action is null.
            if (intent != null && action.equals(intent.getAction())) {
                next[0] = intent;
            }
            return next[0] != null;
        }, action);
        return next[0];
    }

    private RechargeActivity openRecharge(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        tapOnMine(main, R.id.mine_recharge);
        RechargeActivity recharge = AppDriver.follow(RechargeActivity.class);
        // The wait ends once the pay types have loaded and fragments is set, because pickPayType
        // and the tests index into that list.
        AppDriver.runUntil(() -> recharge.fragments != null, "the pay types");
        return recharge;
    }

    /** Taps the pay type at that position and returns the fragment it shows. */
    private Fragment pickPayType(RechargeActivity recharge, int position) {
        // Only works for a row that is laid out: findViewHolderForAdapterPosition returns null
        // otherwise, and the tap would throw.
        Tap.on(recharge.recyclerStyle.findViewHolderForAdapterPosition(position).itemView);
        // Waits for two things: the fragment at that same position must be current, and its view
        // must exist. Callers read fields through getView straight away.
        AppDriver.runUntil(() -> recharge.currentFragment == recharge.fragments.get(position)
                && recharge.currentFragment.getView() != null, "pay type " + position);
        return recharge.currentFragment;
    }

    @Test
    public void rechargeCentreShowsThePayTypesAndOpensTheFirst() {
        RechargeActivity recharge = openRecharge("13940000001");
        // Later tests cast pickPayType positions 1 to 4 to the bank, agent, USDT and VIPPay
        // fragments, so they rely on this order, which containsAll alone does not check.
        assertEquals(5, recharge.recyclerStyle.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(recharge).containsAll(java.util.List.of("Online", "Bank transfer", "Agent", "USDT", "VIPPay")));
        assertTrue(recharge.currentFragment instanceof OnlineFragment);
    }

    @Test
    public void onlinePaymentOpensThePayPageOfAnUnpaidOrder() throws java.io.IOException {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000002";
        RechargeActivity recharge = openRecharge(phone);
        OnlineFragment online = (OnlineFragment) recharge.currentFragment;
        // payChannelId stays 0 until the online channels load, so charging waits for it to change.
        AppDriver.runUntil(() -> online.payChannelId != 0, "the online channels");
        online.getView().<TextView>findViewById(R.id.et_money).setText("200");
        Tap.on(online.getView().findViewById(R.id.btn_charge));

        // The charge ends by opening an ACTION_VIEW intent. Its URL ends with the new order
        // number, which ties the browser page to this account's last order.
        Intent browser = nextStartedWithAction(Intent.ACTION_VIEW);
        State.Account account = backend.state.accountByPhone(phone);
        State.Order order = backend.state.lastOrder(account);
        assertTrue(browser.getDataString().endsWith(order.orderNo));
        assertEquals(200.0, order.amount, 0.001);
        assertFalse(order.paid);
        // Creating an order leaves the balance at 0. Only markPaid below moves it, from 0.0 to the
        // order's 200.0.
        assertEquals(0.0, account.balance, 0.001);
        // The page the browser opens shows the order, unpaid.
        String page = new String(new java.net.URL(browser.getDataString()).openStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8);
        // The page text is the assertion message, so a failure prints what the browser would have
        // shown.
        assertTrue(page, page.contains(order.orderNo) && page.contains("200.00") && page.contains("unpaid"));
        // The payment is settled directly on the backend state rather than through the app.
        backend.state.markPaid(order.orderNo);
        assertEquals(200.0, account.balance, 0.001);
    }

    @Test
    public void bankTransferSubmitsAnOrderAndRevealsTheReceiverAccount() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000003";
        RechargeActivity recharge = openRecharge(phone);
        UnlineFragment bank = (UnlineFragment) pickPayType(recharge, 1);
        // selectedChannelId stays null until the receiving banks load, and the form is filled only
        // after that.
        AppDriver.runUntil(() -> bank.selectedChannelId != null, "the receiving banks");
        View view = bank.getView();
        view.<TextView>findViewById(R.id.et_money).setText("300");
        view.<TextView>findViewById(R.id.et_name).setText("Zhang San");
        Tap.on(view.findViewById(R.id.btn_charge));

        // Only once paidFlags[0] turns true has the submission come back, so the order and the
        // receiver account are read after it.
        AppDriver.runUntil(() -> bank.paidFlags[0], "the bank-transfer order");
        State.Order order = backend.state.lastOrder(backend.state.accountByPhone(phone));
        assertEquals(300.0, order.amount, 0.001);
        assertFalse(order.paid);
        // The receiver account field must show the receiving bank's account number exactly as the
        // backend supplies it.
        assertEquals("6222000033334444", view.<TextView>findViewById(R.id.bank_account).getText().toString());
    }

    @Test
    public void agentRechargeListsTheAgentsAndCopiesTheirWechat() {
        RechargeActivity recharge = openRecharge("13940000004");
        PersonFragment agent = (PersonFragment) pickPayType(recharge, 2);
        RecyclerView lines = agent.getView().findViewById(R.id.recycler_line);
        // getChildAt(0) below needs both an adapter and at least one row laid out.
        AppDriver.runUntil(() -> lines.getAdapter() != null && lines.getChildCount() > 0, "the agent accounts");
        Tap.on(lines.getChildAt(0).findViewById(R.id.btn_wx));
        AppDriver.runUntil(() -> true, "the copy");
        ClipboardManager clipboard = (ClipboardManager) recharge.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the WeChat id from the first agent row.
        assertEquals("agent_wx_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog copied = ShadowDialog.getLatestDialog();
        // The first inDialog call only checks that the copied message is present, and its result
        // is dropped. The second call finds the confirm button, and tapping it must close the
        // dialog.
        PersonalDataActivityTest.inDialog(copied, "已复制agent_wx_01");
        Tap.on(PersonalDataActivityTest.inDialog(copied, "确定"));
        assertFalse(copied.isShowing());
    }

    @Test
    public void usdtRechargeConvertsAtTheRateAndFilesAnUnpaidOrder() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000005";
        RechargeActivity recharge = openRecharge(phone);
        USDTFragment usdt = (USDTFragment) pickPayType(recharge, 3);
        // chainId stays null until the USDT chains load.
        AppDriver.runUntil(() -> usdt.chainId != null, "the USDT chains");
        View view = usdt.getView();
        view.<TextView>findViewById(R.id.usdt_money).setText("10");
        // The rate label updates as the amount is typed. With 10 entered it must mention 72, which
        // is 10 × 7.2.
        assertTrue(view.<TextView>findViewById(R.id.huilv).getText().toString().contains("72"));
        view.<TextView>findViewById(R.id.et_id).setText("tx0001");
        Tap.on(view.findViewById(R.id.btn_charge));

        State.Account account = backend.state.accountByPhone(phone);
        AppDriver.runUntil(() -> backend.state.lastOrder(account) != null, "the USDT order");
        // The kind field marks this as a USDT order rather than an online or bank one.
        assertEquals("usdt", backend.state.lastOrder(account).kind);
        // The order holds the RMB the screen promised (10 USDT at 7.2), not the USDT count.
        assertEquals(72.0, backend.state.lastOrder(account).amount, 0.001);
        assertFalse(backend.state.lastOrder(account).paid);
    }

    @Test
    public void vipPayShowsTheWalletAndDepositsFromIt() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000006";
        RechargeActivity recharge = openRecharge(phone);
        VIPPayFragment vip = (VIPPayFragment) pickPayType(recharge, 4);
        // payUrl is set when the wallet loads, and the last assertion compares the wallet screen's
        // extra against it.
        AppDriver.runUntil(() -> vip.payUrl != null, "the VIPPay wallet");
        View view = vip.getView();
        view.<TextView>findViewById(R.id.et_money).setText("50");
        Tap.on(view.findViewById(R.id.btn_charge));

        // needRefresh turns true after the deposit request returns, so the order is read only
        // after that.
        AppDriver.runUntil(() -> vip.needRefresh, "the VIPPay deposit");
        State.Order order = backend.state.lastOrder(backend.state.accountByPhone(phone));
        assertEquals(50.0, order.amount, 0.001);
        assertFalse(order.paid);
        // btnBalance opens VIPPayActivity, passing the wallet URL as the custom_url extra.
        Tap.on(view.findViewById(R.id.btnBalance));
        VIPPayActivity wallet = AppDriver.follow(VIPPayActivity.class);
        assertEquals(vip.payUrl, wallet.getIntent().getStringExtra("custom_url"));
    }

    @Test
    public void anEmptyAmountOrAMissingPayerNameSendsNoOrder() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000007";
        RechargeActivity recharge = openRecharge(phone);
        OnlineFragment online = (OnlineFragment) recharge.currentFragment;
        AppDriver.runUntil(() -> online.payChannelId != 0, "the online channels");
        // With no amount typed, the online page shows the invalid-amount toast.
        Tap.on(online.getView().findViewById(R.id.btn_charge));
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());

        UnlineFragment bank = (UnlineFragment) pickPayType(recharge, 1);
        AppDriver.runUntil(() -> bank.selectedChannelId != null, "the receiving banks");
        bank.getView().<TextView>findViewById(R.id.et_money).setText("300");
        Tap.on(bank.getView().findViewById(R.id.btn_charge));
        // With an amount but no payer name, the bank page shows the toast asking for the payer's
        // name.
        assertEquals("请输入转账人姓名", ShadowToast.getTextOfLatestToast());
        AppDriver.runUntil(() -> true, "the clicks");
        // lastOrder returns null for an account with no orders, which shows neither refused tap
        // reached the backend.
        assertEquals(null, backend.state.lastOrder(backend.state.accountByPhone(phone)));
    }

    @Test
    public void anAmountThatIsNotANumberIsRefusedOnEachPayPage() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000071";
        RechargeActivity recharge = openRecharge(phone);
        OnlineFragment online = (OnlineFragment) recharge.currentFragment;
        AppDriver.runUntil(() -> online.payChannelId != 0, "the online channels");
        // A lone "." cannot be parsed as a number, and the online page must refuse it.
        online.getView().<TextView>findViewById(R.id.et_money).setText(".");
        Tap.on(online.getView().findViewById(R.id.btn_charge));
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());

        USDTFragment usdt = (USDTFragment) pickPayType(recharge, 3);
        AppDriver.runUntil(() -> usdt.chainId != null, "the USDT chains");
        View view = usdt.getView();
        view.<TextView>findViewById(R.id.usdt_money).setText(".");
        // For "." the USDT label shows a final credited amount of 0 rather than failing. The
        // charge itself is still refused and asks for a USDT count.
        assertTrue(view.<TextView>findViewById(R.id.huilv).getText().toString().startsWith("最终充值到账金额为：0("));
        view.<TextView>findViewById(R.id.et_id).setText("tx0002");
        Tap.on(view.findViewById(R.id.btn_charge));
        assertEquals("请输入充值usdt数量", ShadowToast.getTextOfLatestToast());

        VIPPayFragment vip = (VIPPayFragment) pickPayType(recharge, 4);
        AppDriver.runUntil(() -> vip.payUrl != null, "the VIPPay wallet");
        // Letters in the VIPPay amount are refused with its own toast asking for an amount.
        vip.getView().<TextView>findViewById(R.id.et_money).setText("abc");
        Tap.on(vip.getView().findViewById(R.id.btn_charge));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        AppDriver.runUntil(() -> true, "the clicks");
        assertEquals(null, backend.state.lastOrder(backend.state.accountByPhone(phone)));
    }
}
