/*
 * Binds list rows in one of two layouts, chosen by the constructor. The two-argument form shows
 * discount items as images loaded through a weakly held Context. The one-argument form shows saved
 * bet entries with a title, the bet text, a count and a total stake, plus a click handler on a
 * remove view. The mode is fixed in itemType at construction, and convert switches on it for every
 * row.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import bean.DiscountItem;

import app.room.callback.ClickHandler;

import lottery.model.BetTabInfo;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;

import image.ImageLoader;

import xazqcu.vlehgz.ioxfay.R;

public final class BetAdapter extends ItemAdapter {
    /**
     * 0 selects the discount image row, and any other value selects the saved bet row; only the
     * constructors set it.
     */
    public final int itemType;
    public Object contextRef;

    public BetAdapter(List list) {
        super(list, R.layout.item_liuhecai_saved_bet);
        this.itemType = 1;
        int i = 7 | 6;
        this.contextRef = null;
    }

    public BetAdapter(List list, WeakReference weakReference) {
        super(list, R.layout.item_chess_discount);
        this.itemType = 0;
        this.contextRef = weakReference;
    }

    @Override
    public final void convert(FollowViewHolder helper, Object item) {
        int i = this.itemType;
        Object obj = this.contextRef;
        switch (i) {
            case 0:
                DiscountItem discountItem = (DiscountItem) item;
                ImageView imageView = (ImageView) helper.getView(R.id.activity_iv);
                // The Context is held weakly, so once it has been collected the row is left
                // without an image rather than failing.
                if (((WeakReference) obj).get() != null) {
                    ImageLoader.loadImage((Context) ((WeakReference) obj).get(), discountItem.getIcon(), imageView, 0, R.mipmap.placeholder_rectangle);
                    return;
                }
                return;
            default:
                BetTabInfo betTabInfo = (BetTabInfo) item;
                TextView titleView = (TextView) helper.getView(R.id.tvTitle);
                TextView betsView = (TextView) helper.getView(R.id.tvBets);
                LinearLayout removeView = (LinearLayout) helper.getView(R.id.btnRemove);
                int i2 = 0 & 1;
                TextView infoView = (TextView) helper.getView(R.id.tvInfo);
                // Each '&'-separated piece of the bet text counts as one bet, so text with no '&'
                // counts as a single bet.
                int length = betTabInfo.getBetInfo().split("\\&").length;
                titleView.setText(String.format("%s_%s", betTabInfo.getTabName(), betTabInfo.getTitle()));
                // The amount is the chip times the bet count: "1&2&3" with chip 2 gives 3 bets and
                // an amount of 6.
                infoView.setText(String.format("%s注 模式: 投注金额 %s 元", Integer.valueOf(length), Integer.valueOf(betTabInfo.getParam().getChip() * length)));
                betsView.setText(betTabInfo.getBetInfo());
                // The handler gets this adapter and the row's holder along with its tag 4.
                removeView.setOnClickListener(new ClickHandler(4, this, helper));
                return;
        }
    }
}
