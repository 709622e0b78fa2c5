/*
 * Checks the seller's side of a coin order. The buyer is a second member who never opens the app
 * and locks and pays over HTTP. The seller, signed in through the app, finds the paid order in
 * OrderActivity's unfinished list and confirms it with a long press and a popup. popupWith finds
 * that popup among all window roots, because a popup window is not part of the activity's view
 * tree.
 */
package com.quanelin.myframe.ui.activity.market;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /** The shown popup window's view holding that id. */
    private static View popupWith(int id) {
        // mViews is WindowManagerGlobal's private list of every root view added to a window, read
        // here by reflection. It includes popup windows.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // Walking from the end checks the most recently added window first, so the newest shown
        // popup wins over older windows holding the same id.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        // null means no shown window holds the id yet; the test polls on that.
        return null;
    }

    @Test
    public void theSellerSeesThePaidOrderAndConfirmingCreditsTheBuyer() throws IOException {
        BackendServer backend = AppDriver.backend();
        String buyerPhone = "13940000052";
        backend.state.sendSmsCode(buyerPhone);
        State.Account buyer = backend.state.loginByPhone(buyerPhone, backend.state.lastSmsCode(buyerPhone));
        MarketActivity market = MarketActivityTest.openMarket("13940000051");
        State.Account seller = backend.state.accountByPhone("13940000051");
        MarketActivityTest.fund(seller, 500, "6222000055550051");
        // Lists 150 of the seller's 500, using the PIN and card set by fund. The reply's
        // data.order_id names the new order.
        String orderId = MarketActivityTest.post("/gold-market/order/gold-withdraw", seller.token,
                "{\"withdraw_money\":150,\"withdrawal_pass\":\"1234\",\"bank_account\":\"6222000055550051\"}")
                .getAsJsonObject("data").get("order_id").getAsString();
        MarketActivityTest.post("/gold-market/order/gold-lock", buyer.token, "{\"orderId\":\"" + orderId + "\"}");
        MarketActivityTest.post("/gold-market/order/gold-pay", buyer.token, "{\"orderId\":\"" + orderId + "\"}");

        Tap.on(market.findViewById(R.id.order));
        OrderActivity orders = AppDriver.follow(OrderActivity.class);
        OrderFragment unfinished = (OrderFragment) orders.getSupportFragmentManager().getFragments().get(0);
        // The list must hold exactly one row, the only unfinished order of this seller.
        AppDriver.runUntil(() -> unfinished.orderAdapter != null && unfinished.getView()
                .<RecyclerView>findViewById(R.id.recycler).getChildCount() == 1, "the unfinished order");
        assertTrue(AppDriver.visibleTexts(orders).contains(orderId));
        Tap.longPress(unfinished.getView().<RecyclerView>findViewById(R.id.recycler).getChildAt(0));
        AppDriver.runUntil(() -> popupWith(R.id.queding) != null, "the buyer's account");
        Tap.on(popupWith(R.id.queding));

        AppDriver.runUntil(() -> buyer.balance > 0, "the receipt");
        assertEquals(150.0, buyer.balance, 0.001);
        // The 150 has moved: the buyer went from 0 to 150, and the seller holds 500 − 150 = 350.
        assertEquals(350.0, seller.balance, 0.001);
    }
}
