/*
 * Drives the withdrawal screen and its tabs against the backend. openWithdrawal credits the
 * account, binds an ICBC card and sets the withdrawal PIN directly in the backend, then opens the
 * screen from Mine. withdraw then picks the first card, types an amount, taps withdraw and answers
 * the PIN popup. Tests check the balance and withdrawal list after a success, a wrong PIN, an
 * amount over the balance, and a first withdrawal that sets the PIN. Other tests use tapTab to
 * reach the turnover details at tab 1 and wallet management at tab 2, and use the header's right
 * button for the records.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivityTest;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.common.UserCache;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    /** Signs in with a funded account that has a bank card and a withdrawal PIN, and opens withdrawal from Mine. */
    private WithdrawalActivity openWithdrawal(String phone, double balance) {
        // Defaults the PIN to 1234, which the success tests type back.
        return openWithdrawal(phone, balance, "1234");
    }

    private WithdrawalActivity openWithdrawal(String phone, double balance, String pin) {
        BackendServer backend = AppDriver.backend();
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // Setup runs after sign-in but before the screen opens, so its first load already shows
        // the funds, the card and the PIN state.
        backend.state.credit(account, balance, "2");
        backend.state.addCard(account, 1, "ICBC", "ICBC", "6222000099998888", "Li Si", "Main St");
        // A null pin leaves the account without a PIN, which is the case where the first
        // withdrawal sets one.
        account.withdrawalPassword = pin;
        RechargeActivityTest.tapOnMine(main, R.id.mine_withdrawal);
        return AppDriver.follow(WithdrawalActivity.class);
    }

    /** Picks the first bound card, types the amount, taps withdraw and answers the PIN popup. */
    private WithdrawalSelfFragment withdraw(WithdrawalActivity screen, String amount, String pin) {
        WithdrawalSelfFragment self = (WithdrawalSelfFragment) screen.fragments.get(0);
        RecyclerView cards = self.getView().findViewById(R.id.recycler);
        // Looks up the signed-in account by the phone cached at sign-in, to learn whether it has a
        // PIN.
        boolean pinSet = AppDriver.backend().state.accountByPhone(UserCache.getInstance().getString("phone")).withdrawalPassword != null;
        // Waiting for hasPin to match means the fragment knows the PIN state before the tap, so
        // the popup opens for setting or for asking accordingly.
        AppDriver.runUntil(() -> cards.getChildCount() > 0 && self.hasPin == pinSet, "the bound cards");
        Tap.on(cards.getChildAt(0));
        // bankAccount is set from the tapped card; the amount is typed only once it holds the
        // bound number.
        AppDriver.runUntil(() -> "6222000099998888".equals(self.bankAccount), "the picked card");
        self.getView().<TextView>findViewById(R.id.withidrawal_money).setText(amount);
        Tap.on(self.getView().findViewById(R.id.btn_withdrawal));
        // pinPopup is set after the withdraw tap; its contentView holds the entry field and the
        // confirm button.
        AppDriver.runUntil(() -> self.pinPopup != null, "the PIN popup");
        View popup = self.pinPopup.contentView;
        popup.<TextView>findViewById(R.id.txt_pin_entry).setText(pin);
        Tap.on(popup.findViewById(R.id.know));
        return self;
    }

    @Test
    public void withdrawingToTheBoundCardTakesTheAmountOffTheBalance() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000021";
        WithdrawalActivity screen = openWithdrawal(phone, 500);
        withdraw(screen, "200", "1234");
        State.Account account = backend.state.accountByPhone(phone);
        AppDriver.runUntil(() -> !account.withdrawals.isEmpty(), "the withdrawal");
        // 500 − 200 = 300 is left, and the withdrawal record holds the amount and the card number.
        assertEquals(300.0, account.balance, 0.001);
        assertEquals(200.0, ((Number) account.withdrawals.get(0).get("money")).doubleValue(), 0.001);
        assertEquals("6222000099998888", account.withdrawals.get(0).get("bank_account"));
    }

    @Test
    public void aWrongPinIsRefusedAndNothingIsWithdrawn() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000022";
        WithdrawalActivity screen = openWithdrawal(phone, 500);
        withdraw(screen, "200", "9999");
        AppDriver.runUntil(() -> "withdrawal password is wrong".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        State.Account account = backend.state.accountByPhone(phone);
        // The balance stays at 500 and no record is added.
        assertEquals(500.0, account.balance, 0.001);
        assertTrue(account.withdrawals.isEmpty());
    }

    /** Taps a tab of the withdrawal screen. */
    static void tapTab(WithdrawalActivity screen, int index) {
        Tap.on(screen.tabLayout.getTabAt(index).view);
        // Both the pager page and that fragment's view must be ready before the caller reads from
        // it.
        AppDriver.runUntil(() -> screen.viewPager.getCurrentItem() == index
                && screen.fragments.get(index).getView() != null, "tab " + index);
    }

    @Test
    public void turnoverDetailsShowTheTurnoverEachRechargeStillNeeds() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000023";
        MainActivity main = AppDriver.signIn(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // A recharge of 100 followed by a bet of 30 gives one row that reads bet so far over the
        // recharge: 30.00/100.00.
        backend.state.credit(account, 100, "2");
        backend.state.bet(account, 30, "1");
        RechargeActivityTest.tapOnMine(main, R.id.mine_withdrawal);
        WithdrawalActivity screen = AppDriver.follow(WithdrawalActivity.class);
        tapTab(screen, 1);
        WithdrawalDetailsFragment details = (WithdrawalDetailsFragment) screen.fragments.get(1);
        AppDriver.runUntil(() -> details.recycler.getChildCount() > 0, "the turnover rows");
        assertEquals("30.00/100.00", details.recycler.getChildAt(0).<TextView>findViewById(R.id.tv_beat).getText().toString());
    }

    @Test
    public void walletManagementListsTheCardsAndALongPressUnbindsOne() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000024";
        // A balance of 0 is enough, since the tab 2 tests only need the bound card.
        WithdrawalActivity screen = openWithdrawal(phone, 0);
        tapTab(screen, 2);
        WithdrawalMoneyFragment wallets = (WithdrawalMoneyFragment) screen.fragments.get(2);
        // The wallet tab shows its cards fragment through currentFragment, which may be null or
        // have no view right after the tab opens.
        AppDriver.runUntil(() -> wallets.currentFragment != null && wallets.currentFragment.getView() != null, "the cards tab");
        WithdrawalCardFragment cards = (WithdrawalCardFragment) wallets.currentFragment;
        // Exactly one row: the ICBC card that openWithdrawal bound.
        AppDriver.runUntil(() -> cards.recycler.getChildCount() == 1, "the bound card");
        assertTrue(AppDriver.visibleTexts(screen).contains("ICBC"));
        Tap.longPress(cards.recycler.getChildAt(0));
        State.Account account = backend.state.accountByPhone(phone);
        // Both the backend list and the shown list must be empty, which shows the long press
        // unbound the card and the list refreshed.
        AppDriver.runUntil(() -> account.cards.isEmpty() && cards.recycler.getChildCount() == 0, "the unbinding");
    }

    @Test
    public void aWalletIsBoundFromTheWalletManagementBankList() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000025";
        WithdrawalActivity screen = openWithdrawal(phone, 0);
        tapTab(screen, 2);
        WithdrawalMoneyFragment wallets = (WithdrawalMoneyFragment) screen.fragments.get(2);
        AppDriver.runUntil(() -> wallets.currentFragment != null && wallets.currentFragment.getView() != null, "the cards tab");
        WithdrawalCardFragment cards = (WithdrawalCardFragment) wallets.currentFragment;
        AppDriver.runUntil(() -> cards.recyclerBanks.getChildCount() > 0, "the wallet kinds");
        // Read before the tap so the bound card's bank name can be compared with the kind picked
        // from row 1.
        String kind = cards.bankNames.get(1);
        Tap.on(cards.recyclerBanks.getChildAt(1));
        WithdrawalBanksActivity bind = AppDriver.follow(WithdrawalBanksActivity.class);
        bind.bankName.setText("Li Si");
        bind.bankAddress.setText("WALLET-0001");
        Tap.on(bind.bingCard);
        State.Account account = backend.state.accountByPhone(phone);
        AppDriver.runUntil(() -> bind.isFinishing(), "the binding");
        // The newest card is last, after the ICBC card from setup.
        State.Card card = account.cards.get(account.cards.size() - 1);
        assertEquals("WALLET-0001", card.account);
        assertEquals(kind, card.bankName);
    }

    @Test
    public void withdrawalRecordsListTheWithdrawals() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000026";
        WithdrawalActivity screen = openWithdrawal(phone, 500);
        withdraw(screen, "120", "1234");
        State.Account account = backend.state.accountByPhone(phone);
        AppDriver.runUntil(() -> !account.withdrawals.isEmpty(), "the withdrawal");
        // The records are opened only once the backend holds the withdrawal.
        Tap.on(screen.head_right);
        WithdrawalDetailActivity records = AppDriver.follow(WithdrawalDetailActivity.class);
        AppDriver.runUntil(() -> records.recyclerWithdrawlDetail.getChildCount() > 0, "the records");
        java.util.List<String> texts = AppDriver.visibleTexts(records);
        // texts.toString() is the failure message, so a miss reports every visible text.
        assertTrue(texts.toString(), texts.contains("120.00"));
        assertTrue(texts.contains("审核中"));
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000027";
        WithdrawalActivity screen = openWithdrawal(phone, 100);
        // 300 is over the 100 balance, so the backend refuses and the balance stays the same.
        withdraw(screen, "300", "1234");
        AppDriver.runUntil(() -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertEquals(100.0, backend.state.accountByPhone(phone).balance, 0.001);
    }

    @Test
    public void theFirstWithdrawalSetsThePinThenAsksForIt() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000028";
        WithdrawalActivity screen = openWithdrawal(phone, 500, null);
        // With no PIN on the account, the PIN typed into this first popup becomes the new PIN
        // instead of being checked.
        WithdrawalSelfFragment self = withdraw(screen, "100", "2468");
        State.Account account = backend.state.accountByPhone(phone);
        // Setting the PIN shows the popup again, now asking for the PIN; nothing has been
        // withdrawn yet.
        AppDriver.runUntil(() -> self.hasPin && self.pinPopup.isShowing(), "the PIN set");
        assertEquals("2468", account.withdrawalPassword);
        assertTrue(account.withdrawals.isEmpty());
        // Confirming again without retyping completes the withdrawal: 500 − 100 = 400.
        Tap.on(self.pinPopup.contentView.findViewById(R.id.know));
        AppDriver.runUntil(() -> !account.withdrawals.isEmpty(), "the withdrawal");
        assertEquals(400.0, account.balance, 0.001);
    }
}
