package com.quanelin.myframe.ui.activity.market;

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
        main.mBottomNavigationbar.selectTab(4);
        AppDriver.runUntil(() -> !UserCache.getInstance().getString("account").isEmpty(), "the member");
        return Robolectric.buildActivity(MarketActivity.class).setup().get();
    }

    /** Gives the account money, a bank card and a withdrawal PIN. */
    static void fund(State.Account account, double balance, String cardNumber) {
        BackendServer backend = AppDriver.backend();
        backend.state.credit(account, balance, "2");
        backend.state.addCard(account, 1, "ICBC", "ICBC", cardNumber, "Zhao Liu", "Main St");
        account.withdrawalPassword = "1234";
    }

    private static RecyclerView listOf(androidx.fragment.app.Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_sell);
    }

    @Test
    public void buySideListsTheListingsOfThePickedPriceRange() {
        MarketActivity market = openMarket("13940000041");
        MarketToBuyFragment buy = (MarketToBuyFragment) market.currentFragment;
        AppDriver.runUntil(() -> buy.sellAdapter != null && listOf(buy).getChildCount() > 0, "the listings");
        List<String> texts = AppDriver.visibleTexts(market);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("RMB")));
        RecyclerView ranges = buy.getView().findViewById(R.id.recycler_time);
        ranges.getChildAt(2).performClick();
        AppDriver.runUntil(() -> buy.sellAdapter.data.isEmpty(), "the listings above 30000");
    }

    @Test
    public void buyingALockedListingShowsTheSellersBankAndCreditsTheCoins() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000042";
        MarketActivity market = openMarket(phone);
        MarketToBuyFragment buy = (MarketToBuyFragment) market.currentFragment;
        AppDriver.runUntil(() -> buy.sellAdapter != null && listOf(buy).getChildCount() > 0, "the listings");
        double money = Double.parseDouble(((bean.OrderItem) buy.sellAdapter.data.get(0)).getMoney());
        listOf(buy).getChildAt(0).findViewById(R.id.tosellorbuy).performClick();
        AppDriver.runUntil(() -> buy.payDialog != null, "the buy popup");
        buy.payDialog.contentView.findViewById(R.id.queding).performClick();

        BuyCoinActivity pay = AppDriver.follow(BuyCoinActivity.class);
        AppDriver.runUntil(() -> pay.sellBankAccount != null, "the seller's bank");
        assertEquals("6222000011112222", pay.bankAccount.getText().toString());
        pay.confirm.performClick();
        AppDriver.runUntil(() -> pay.tipPopup != null, "the payment");
        assertEquals(money, backend.state.accountByPhone(phone).balance, 0.001);
    }

    @Test
    public void sellingCoinsTakesThemOffTheBalanceAndListsThem() {
        BackendServer backend = AppDriver.backend();
        String phone = "13940000043";
        MarketActivity market = openMarket(phone);
        State.Account account = backend.state.accountByPhone(phone);
        fund(account, 500, "6222000055550043");
        market.tosell.performClick();
        AppDriver.runUntil(() -> market.currentFragment instanceof MarketToSelFragment
                && market.currentFragment.getView() != null, "the sell tab");
        MarketToSelFragment sell = (MarketToSelFragment) market.currentFragment;
        sell.getView().findViewById(R.id.sell_coin).performClick();

        SellCoinActivity publish = AppDriver.follow(SellCoinActivity.class);
        AppDriver.runUntil(() -> publish.recycler_card.getChildCount() > 0, "the cards");
        publish.recycler_card.getChildAt(0).performClick();
        AppDriver.runUntil(() -> "6222000055550043".equals(publish.bankAccount), "the picked card");
        publish.et_money.setText("200");
        publish.sellConfirm.performClick();
        AppDriver.runUntil(() -> publish.dialog2 != null, "the PIN popup");
        View popup = publish.dialog2.contentView;
        popup.<TextView>findViewById(R.id.txt_pin_entry).setText("1234");
        popup.findViewById(R.id.know).performClick();
        AppDriver.runUntil(() -> account.balance < 500, "the published coins");
        assertEquals(300.0, account.balance, 0.001);

        publish.finish();
        MarketActivity again = Robolectric.buildActivity(MarketActivity.class).setup().get();
        again.tosell.performClick();
        AppDriver.runUntil(() -> again.currentFragment instanceof MarketToSelFragment
                && ((MarketToSelFragment) again.currentFragment).sellAdapter != null
                && !((MarketToSelFragment) again.currentFragment).sellAdapter.data.isEmpty(), "my listing");
        assertEquals("200.0", ((bean.OrderItem) ((MarketToSelFragment) again.currentFragment).sellAdapter.data.get(0)).getMoney());
    }

    @Test
    public void customerServiceOpensTheMarketsServicePage() {
        MarketActivity market = openMarket("13940000044");
        market.rightImage.performClick();
        OrderCustomerActivity service = AppDriver.follow(OrderCustomerActivity.class);
        assertTrue(service.getIntent().getStringExtra("OrderUrl").endsWith("/market-service"));
    }
}
