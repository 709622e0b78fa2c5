/*
 * Binds each order row of the coin market list from an OrderItem, writing its id, amount, time,
 * buyer and seller into the item_trade_order layout.
 */
package adapter;

import android.content.Context;

import java.util.List;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import bean.OrderItem;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Rows of the coin market's order list: order id, amount, time, buyer and seller. Taps and long
 * presses go to the listeners the order screen sets.
 */
public final class TradeOrderAdapter extends ItemAdapter {

    public TradeOrderAdapter(Context context, List list) {
        super(list, R.layout.item_trade_order);
        this.context = context;
    }

    @Override
    public void convert(FollowViewHolder holder, Object item) {
        // Every item must be an OrderItem; anything else throws ClassCastException.
        OrderItem order = (OrderItem) item;
        holder.setText2(R.id.tvOrderId, order.getOrderId());
        // The amount is suffixed with RMB, so 100 shows as "100RMB".
        holder.setText2(R.id.money, order.getMoney() + "RMB");
        holder.setText2(R.id.time, order.getTime());
        holder.setText2(R.id.tvBuyer, order.getBuyer());
        holder.setText2(R.id.tvSeller, order.getSeller());
    }
}
