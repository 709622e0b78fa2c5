/*
 * Routes a row click by kind: kind 3 selects the row in a GameMenuAdapter, kind 4 asks the server
 * to lock a market listing, and any other kind does nothing. target must be of the class its kind
 * casts it to, or the cast throws ClassCastException.
 */
package click;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;

import app.ui.multiadapter.GameMenuAdapter;
import bean.OrderItem;
import presenter.TradePresenter;

/**
 * A click on a list row's action, told the row's position. Kind 4: the "buy" confirm of the
 * market's long-press popup, which locks that listing for this member (TradePresenter.lockGold);
 * the reply reaches MarketToBuyFragment.onError, which opens the buy screen when it is locked.
 */
public final class SvgaLoader implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public SvgaLoader(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            // Kind 3: the back of a card in a GameMenuAdapter grid is picked.
            ((GameMenuAdapter) target).selectItem(position);
        }
        if (kind == 4) {
            MarketToBuyFragment fragment = (MarketToBuyFragment) target;
            // position indexes the sell adapter's data, so it must still be in range when the
            // click fires.
            OrderItem order = (OrderItem) fragment.sellAdapter.data.get(position);
            // The order id is kept on the fragment and copied into its shared list request before
            // the lock call, so that request names this listing.
            fragment.orderId = order.getOrderId();
            fragment.listRequest.setOrderId(fragment.orderId);
            ((TradePresenter) fragment.presenter).lockGold(fragment.listRequest);
            // Loading is shown only after the lock request has gone out.
            fragment.showLoading();
        }
    }
}
