/*
 * Binds a bank card through the withdrawal screen's add-card button and checks the backend's
 * record. openBindCard waits for the tab to show the button and for the bank list to load. fill
 * opens the bank chooser, picks a row by position and waits for the chooser to close. It then
 * types the holder, number and branch and taps bind. A number already on the account is refused
 * with the backend's message, and the screen stays open.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivityTest;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class BindCardActivityTest {

    /** Opens withdrawal from Mine and taps "add card" on its first tab. */
    private BindCardActivity openBindCard(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        RechargeActivityTest.tapOnMine(main, R.id.mine_withdrawal);
        WithdrawalActivity screen = AppDriver.follow(WithdrawalActivity.class);
        WithdrawalSelfFragment self = (WithdrawalSelfFragment) screen.fragments.get(0);
        // add_card must be shown, not just present in the layout, before it is tapped.
        AppDriver.runUntil(() -> self.getView() != null && self.getView().findViewById(R.id.add_card).isShown(), "the withdrawal tab");
        Tap.on(self.getView().findViewById(R.id.add_card));
        BindCardActivity bind = AppDriver.follow(BindCardActivity.class);
        // The bank list has to be loaded before fill opens the chooser.
        AppDriver.runUntil(() -> bind.bankList != null, "the banks");
        return bind;
    }

    /** Picks the bank at that position in the chooser and fills in the form. */
    private void fill(BindCardActivity bind, int bank, String number) {
        Tap.on(bind.bankChoose);
        // Waits for more than bank rows so that the row at that position exists.
        AppDriver.runUntil(() -> bind.bankDialog.isShowing() && bind.recyclerCard.getChildCount() > bank, "the bank chooser");
        Tap.on(bind.recyclerCard.getChildAt(bank));
        // Typing starts only after the chooser has closed.
        AppDriver.runUntil(() -> !bind.bankDialog.isShowing(), "the pick");
        bind.realName.setText("Wang Wu");
        bind.bankCard.setText(number);
        bind.bankAddress.setText("North Branch");
        Tap.on(bind.bingCard);
    }

    @Test
    public void aBankCardIsBoundWithThePickedBank() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000031";
        BindCardActivity bind = openBindCard(phone);
        fill(bind, 1, "6217000011110000");
        AppDriver.runUntil(bind::isFinishing, "the binding");
        // The first card on this account is the one just bound.
        State.Card card = backend.state.accountByPhone(phone).cards.get(0);
        // Position 1 in the chooser binds as CCB.
        assertEquals("CCB", card.bankName);
        assertEquals("6217000011110000", card.account);
        assertEquals("Wang Wu", card.realName);
    }

    @Test
    public void aCardAlreadyBoundIsRefused() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000032";
        BindCardActivity bind = openBindCard(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // The same number is put on the account after the screen opens, so the refusal comes from
        // the backend at bind time.
        backend.state.addCard(account, 1, "ICBC", "ICBC", "6217000022220000", "Wang Wu", "North Branch");
        fill(bind, 0, "6217000022220000");
        AppDriver.runUntil(() -> "this account is already bound".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertFalse(bind.isFinishing());
        // There is still one card: the refused bind added nothing.
        assertEquals(1, account.cards.size());
    }
}
