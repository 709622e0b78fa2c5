/*
 * Binds each string in its list to one icon image whose resource comes from
 * GameAnimator.getCardResId. LotteryOpenAdapter fills its player and banker dice grids with it.
 */
package app.lottery.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanelin.myframe.MyApplication;

import java.util.List;

import app.adapter2.SingleTypeAdapter;
import app.chip.dialog.GameAnimator;
import app.ui2.ItemViewHolder;
import u1672.ScreenUtil;

import xazqcu.vlehgz.ioxfay.R;

public final class DiceAdapter extends SingleTypeAdapter {
    public final Context context5;

    public DiceAdapter(Context context5, List items) {
        super(R.layout.item_dice_lottery, context5, items);
        this.context5=context5;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object item, int position) {
        String data=(String)item;
        ImageView imageView = holder.findViewCached(com.youth.banner.R.id.icon);
        // The cast needs the icon's parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        String t = MyApplication.youmengKey;
        // The 30×37 dp size is set again on every bind, so recycled rows always come back at the
        // same size.
        params1.height= ScreenUtil.dpToPx(context5,37);
        params1.width= ScreenUtil.dpToPx(context5,30);

        imageView.setLayoutParams(params1);
        imageView.setImageResource(GameAnimator.getCardResId(data));
    }

}
