/*
 * Fills the GOPAY, OKPAY and Alipay binding forms after sign-in and checks the card each one
 * leaves on the backend account. GOPAY and OKPAY wait for the screen to finish and read the newest
 * card through boundAfter. Alipay waits for its success toast instead and reads the first card.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.State;
import testsupport.AppDriver;

/**
 * The GOPAY, OKPAY and Alipay binding screens. Nothing in the app starts them (their tab, WithdrawalAliPayFragment,
 * is hosted nowhere), so these tests open them directly after sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWalletActivitiesTest {

    /**
     * Takes the last card in the account's list as the one just bound, after the screen has
     * finished. An account with no cards would make the index -1 and throw.
     */
    private static State.Card boundAfter(Activity screen, String phone) {
        AppDriver.runUntil(screen::isFinishing, "the binding");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        return account.cards.get(account.cards.size() - 1);
    }

    @Test
    public void gopayWalletIsBound() {
        String phone = "13940000061";
        AppDriver.signIn(phone);
        BindGoPayActivity bind = Robolectric.buildActivity(BindGoPayActivity.class).setup().get();
        // The name goes into bankName and the wallet account into bankAddress; the asserts show
        // the account is stored from bankAddress.
        bind.bankName.setText("Sun Qi");
        bind.bankAddress.setText("GP-0061");
        Tap.on(bind.bingCard);
        State.Card card = boundAfter(bind, phone);
        // The wallet kind is set by the screen, not typed.
        assertEquals("GOPAY", card.bankName);
        assertEquals("GP-0061", card.account);
    }

    @Test
    public void okpayWalletIsBound() {
        String phone = "13940000062";
        AppDriver.signIn(phone);
        BindOkPayActivity bind = Robolectric.buildActivity(BindOkPayActivity.class).setup().get();
        bind.bankName.setText("Sun Qi");
        bind.bankAddress.setText("OK-0062");
        Tap.on(bind.bingCard);
        State.Card card = boundAfter(bind, phone);
        assertEquals("OKPAY", card.bankName);
        assertEquals("OK-0062", card.account);
    }

    @Test
    public void alipayAccountIsBoundAsAWallet() {
        String phone = "13940000063";
        AppDriver.signIn(phone);
        BindAlipayAcitivity bind = Robolectric.buildActivity(BindAlipayAcitivity.class).setup().get();
        bind.aliName.setText("Sun Qi");
        bind.aliAccount.setText("sunqi@example.com");
        Tap.on(bind.bingAlipay);
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // The wait ends on the toast showing the bdcg string, not on the screen finishing.
        AppDriver.runUntil(() -> bind.getString(xazqcu.vlehgz.ioxfay.R.string.bdcg)
                .equals(ShadowToast.getTextOfLatestToast()), "the binding");
        State.Card card = account.cards.get(0);
        // The first card is the Alipay one, stored as type 2 with the typed account.
        assertEquals(2, card.type);
        assertEquals("sunqi@example.com", card.account);
    }
}
