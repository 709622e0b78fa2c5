/*
 * Drives the coin market end to end: each test signs a member in through the app, opens
 * MarketActivity once the Mine tab has cached the member, then taps through the buy tab, the sell
 * tab and the pages they open. The backend server runs in the same process and holds the balances
 * and orders. openMarket and fund prepare a member, post sends a second member's calls over HTTP,
 * and firstHouseListing picks the market's own listing so a purchase has a known seller.
 * Assertions read State.Account fields directly, so a balance change is checked where it is stored
 * rather than on screen.
 */
package com.quanelin.myframe.ui.activity.market;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ui.common.UserCache;
import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

/** The coin market. MarketActivity has no launcher in the app, so these tests open it directly after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    /** Signs in, lets the Mine tab load the member (the market compares orders with its id) and opens the market. */
    static MarketActivity openMarket(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        AppDriver.tapTab(main, 4);
        // Tapping tab 4 makes the Mine tab fetch the member. The wait blocks until the cached
        // "account" string is non-empty, so the market is never built before that value exists.
        AppDriver.runUntil(() -> !UserCache.getInstance().getString("account").isEmpty(), "the member");
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // first fragment is attached and loading when this returns.
        return Robolectric.buildActivity(MarketActivity.class).setup().get();
    }

    /** Gives the account money, a bank card and a withdrawal PIN. */
    static void fund(State.Account account, double balance, String cardNumber) {
        BackendServer backend = AppDriver.backend();
        // The "2" is passed to State.credit as it stands. The card number given here is the one
        // the sell tests later expect SellCoinActivity to pick.
        backend.state.credit(account, balance, "2");
        backend.state.addCard(account, 1, "ICBC", "ICBC", cardNumber, "Zhao Liu", "Main St");
        // The PIN is set on the account object itself, not over HTTP. The sell tests and the order
        // test send the same "1234".
        account.withdrawalPassword = "1234";
    }

    /** Another member's call to the server (the buyer's phone), as that member's app would send it. */
    static JsonObject post(String path, String token, String body) throws IOException {
        // The URL uses the loopback host and the port the backend server reports, so the call
        // reaches the same server the app under test uses.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The token of the member making the call goes in a "token" header.
        http.setRequestProperty("token", token);
        // The body is written and its stream closed before the reply is read; HttpURLConnection
        // sends the request when the input stream is asked for.
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, so a refused call fails the
        // test here instead of returning a JSON object. A reply that is not a JSON object fails in
        // getAsJsonObject.
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The position of the first listing the market itself sells. */
    private static int firstHouseListing(MarketToBuyFragment buy) {
        // Scans by data position and returns the first row whose seller is "market". Callers use
        // that index both for the data and for getChildAt; the two only match while the list still
        // shows its first row at the top.
        for (int i = 0; i < buy.sellAdapter.data.size(); i++) {
            if ("market".equals(((bean.OrderItem) buy.sellAdapter.data.get(i)).getSeller())) {
                return i;
            }
        }
        // Throwing AssertionError makes a missing market listing fail with this message rather
        // than with an index error later.
        throw new AssertionError("no listing of the market's own");
    }

    private static RecyclerView listOf(androidx.fragment.app.Fragment fragment) {
        // The lookup runs inside the fragment's own view, so a view with the same id elsewhere in
        // the activity is not picked.
        return fragment.getView().findViewById(R.id.recycler_sell);
    }

    @Test
    public void buySideListsTheListingsOfThePickedPriceRange() {
        MarketActivity market = openMarket("13940000041");
        MarketToBuyFragment buy = (MarketToBuyFragment) market.currentFragment;
        // Waiting on laid-out children, not just on the adapter, ensures rows exist for
        // visibleTexts and for tapping.
        AppDriver.runUntil(() -> buy.sellAdapter != null && listOf(buy).getChildCount() > 0, "the listings");
        List<String> texts = AppDriver.visibleTexts(market);
        // Passing the list of texts as the message shows what was on screen if no text ends in
        // "RMB".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("RMB")));
        RecyclerView ranges = buy.getView().findViewById(R.id.recycler_time);
        // The third range row is tapped. Per the wait's label it is the range above 30000, and the
        // server holds no listings there, so the list must empty.
        Tap.on(ranges.getChildAt(2));
        AppDriver.runUntil(() -> buy.sellAdapter.data.isEmpty(), "the listings above 30000");
    }

    @Test
    public void buyingALockedListingShowsTheSellersBankAndTheCoinsWaitForTheSellersReceipt() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000042";
        MarketActivity market = openMarket(phone);
        MarketToBuyFragment buy = (MarketToBuyFragment) market.currentFragment;
        AppDriver.runUntil(() -> buy.sellAdapter != null && listOf(buy).getChildCount() > 0, "the listings");
        int row = firstHouseListing(buy);
        // The listing's amount is read before buying because it is what the buyer's balance must
        // reach once the seller confirms.
        double money = Double.parseDouble(((bean.OrderItem) buy.sellAdapter.data.get(row)).getMoney());
        String orderId = ((bean.OrderItem) buy.sellAdapter.data.get(row)).getOrderId();
        // getChildAt(row) takes the row's view by its layout index, which matches the data
        // position because the list has not been scrolled.
        Tap.on(listOf(buy).getChildAt(row).findViewById(R.id.tosellorbuy));
        AppDriver.runUntil(() -> buy.payDialog != null, "the buy popup");
        // Confirming the buy popup is the step the server can refuse, as the locked-listing test
        // shows; here it goes through and opens BuyCoinActivity.
        Tap.on(buy.payDialog.contentView.findViewById(R.id.queding));

        BuyCoinActivity pay = AppDriver.follow(BuyCoinActivity.class);
        // Once sellBankAccount is filled, the card shown is the market's card as the server holds
        // it.
        AppDriver.runUntil(() -> pay.sellBankAccount != null, "the seller's bank");
        assertEquals("6222000011112222", pay.bankAccount.getText().toString());
        Tap.on(pay.confirm);
        AppDriver.runUntil(() -> pay.tipPopup != null, "the payment");
        State.Account buyer = backend.state.accountByPhone(phone);
        // The buyer's own "paid" tap moves no coins; the market (the seller) confirms the receipt, a test's own call.
        assertEquals(0.0, buyer.balance, 0.001);
        backend.state.markPaid(orderId);
        // Only after the seller's receipt is marked does the buyer hold exactly the listing's
        // amount. For example, a listing of 100 leaves 100 in an account that started at 0.
        assertEquals(money, buyer.balance, 0.001);
    }

    @Test
    public void sellingCoinsTakesThemOffTheBalanceAndListsThem() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000043";
        MarketActivity market = openMarket(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // Starting from 500, a sale of 200 must leave 300, which is checked on the server's
        // account below.
        fund(account, 500, "6222000055550043");
        Tap.on(market.tosell);
        AppDriver.runUntil(() -> market.currentFragment instanceof MarketToSelFragment
                && market.currentFragment.getView() != null, "the sell tab");
        MarketToSelFragment sell = (MarketToSelFragment) market.currentFragment;
        Tap.on(sell.getView().findViewById(R.id.sell_coin));

        SellCoinActivity publish = AppDriver.follow(SellCoinActivity.class);
        AppDriver.runUntil(() -> publish.recycler_card.getChildCount() > 0 && publish.hasWithdrawPwd, "the cards");
        Tap.on(publish.recycler_card.getChildAt(0));
        // The card tap is checked only through bankAccount. Waiting for it keeps the sale from
        // going out before a card is chosen.
        AppDriver.runUntil(() -> "6222000055550043".equals(publish.bankAccount), "the picked card");
        publish.et_money.setText("200");
        Tap.on(publish.sellConfirm);
        AppDriver.runUntil(() -> publish.dialog2 != null, "the PIN popup");
        View popup = publish.dialog2.contentView;
        popup.<TextView>findViewById(R.id.txt_pin_entry).setText("1234");
        Tap.on(popup.findViewById(R.id.know));
        // The test waits for any drop below 500 and then asserts 300, which shows the whole 200
        // left in one step: 500 − 200 = 300.
        AppDriver.runUntil(() -> account.balance < 500, "the published coins");
        assertEquals(300.0, account.balance, 0.001);

        publish.finish();
        // A fresh MarketActivity loads its sell tab from the server again, so the new listing has
        // to come from the server's order list and not from the first page's memory.
        MarketActivity again = Robolectric.buildActivity(MarketActivity.class).setup().get();
        Tap.on(again.tosell);
        AppDriver.runUntil(() -> again.currentFragment instanceof MarketToSelFragment
                && ((MarketToSelFragment) again.currentFragment).sellAdapter != null
                && !((MarketToSelFragment) again.currentFragment).sellAdapter.data.isEmpty(), "my listing");
        // The amount comes back as "200.0", the string the server's order carries for the 200
        // typed in.
        assertEquals("200.0", ((bean.OrderItem) ((MarketToSelFragment) again.currentFragment).sellAdapter.data.get(0)).getMoney());
    }

    @Test
    public void customerServiceOpensTheMarketsServicePage() {
        MarketActivity market = openMarket("13940000044");
        Tap.on(market.rightImage);
        OrderCustomerActivity service = AppDriver.follow(OrderCustomerActivity.class);
        // Only the page's "OrderUrl" extra is checked, by the end of its path; the page's content
        // is not loaded.
        assertTrue(service.getIntent().getStringExtra("OrderUrl").endsWith("/market-service"));
    }

    @Test
    public void aListingAnotherMemberLockedFirstIsRefused() throws IOException {
        BackendServer backend = AppDriver.backend();
        MarketActivity market = openMarket("13940000045");
        MarketToBuyFragment buy = (MarketToBuyFragment) market.currentFragment;
        AppDriver.runUntil(() -> buy.sellAdapter != null && listOf(buy).getChildCount() > 0, "the listings");
        int row = firstHouseListing(buy);
        String orderId = ((bean.OrderItem) buy.sellAdapter.data.get(row)).getOrderId();
        String other = "13940000046";
        // The second member signs in on the server alone, using the SMS code just sent. It then
        // locks the market's listing after this member's list has already shown it.
        backend.state.sendSmsCode(other);
        post("/gold-market/order/gold-lock", backend.state.loginByPhone(other, backend.state.lastSmsCode(other)).token,
                "{\"orderId\":\"" + orderId + "\"}");

        Tap.on(listOf(buy).getChildAt(row).findViewById(R.id.tosellorbuy));
        AppDriver.runUntil(() -> buy.payDialog != null, "the buy popup");
        Tap.on(buy.payDialog.contentView.findViewById(R.id.queding));
        // The refusal arrives as a toast carrying the server's message.
        AppDriver.runUntil(() -> "order is not on sale".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // No activity was started, so the refused purchase never reached BuyCoinActivity.
        assertTrue(org.robolectric.Shadows.shadowOf(market.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void sellingMoreCoinsThanTheBalanceIsRefused() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000047";
        MarketActivity market = openMarket(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // With 100 on the account, the sale of 300 below exceeds the balance.
        fund(account, 100, "6222000055550047");
        Tap.on(market.tosell);
        AppDriver.runUntil(() -> market.currentFragment instanceof MarketToSelFragment
                && market.currentFragment.getView() != null, "the sell tab");
        Tap.on(market.currentFragment.getView().findViewById(R.id.sell_coin));
        SellCoinActivity publish = AppDriver.follow(SellCoinActivity.class);
        AppDriver.runUntil(() -> publish.recycler_card.getChildCount() > 0 && publish.hasWithdrawPwd, "the cards");
        Tap.on(publish.recycler_card.getChildAt(0));
        publish.et_money.setText("300");
        Tap.on(publish.sellConfirm);
        AppDriver.runUntil(() -> publish.dialog2 != null, "the PIN popup");
        publish.dialog2.contentView.<TextView>findViewById(R.id.txt_pin_entry).setText("1234");
        Tap.on(publish.dialog2.contentView.findViewById(R.id.know));
        // The server refuses with "insufficient balance", and the balance staying at 100 shows
        // nothing was taken before the refusal.
        AppDriver.runUntil(() -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertEquals(100.0, account.balance, 0.001);
    }
}
