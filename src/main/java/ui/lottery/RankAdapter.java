/*
 * Binds rows of a single-layout list in one of two ways, chosen by mode. Mode 0 shows one lottery
 * number per row and gives it a red, blue or green round background, according to the colour lists
 * in the HeCai6 live config. Other modes show a ranking entry with an avatar, a live badge, a
 * medal or place number, a nickname and a value.
 */
package ui.lottery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;

import app.adapter2.SingleTypeAdapter;
import app.model.HeCai6Config;
import model.RankItem;
import app.ui2.ItemViewHolder;
import image.ImageLoader;
import app.rx.RxSchedulers;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import xazqcu.vlehgz.ioxfay.R;

public final class RankAdapter extends SingleTypeAdapter {
    public final Context context2;
    /**
     * Holds either a HeCai6Config or, when mode is 1, the list passed in. Mode 0 replaces it on
     * each bind with the config from app state.
     */
    public Object data2;
    // 0: lottery number balls, otherwise rank list entries
    public final int mode;

    public RankAdapter(int resId, int mode, Context context, List<?> data) {
        super(resId, context, data);
        this.mode = mode;
        if (mode != 1) {
            data2 = new HeCai6Config();
            this.context2 = context;
        } else {
            data2 = data;
            this.context2 = context;
        }
    }

    @Override
    public void convert(ItemViewHolder holder, Object itemData, int position) {

        switch (mode) {
            case 0: {
                String result = (String) itemData;
                // Reading the config on every bind uses the current colour lists from app state
                // rather than the config made in the constructor.
                data2 = MyApplication.appState.getData().getLive_config().getHeCai6();
                TextView tv_open_lottery_num = (TextView) holder.findViewCached(R.id.tv_open_lottery_num);
                // The three loops run in order red, blue, green, so if a number appears in more
                // than one list the last matching colour wins. If there is no match, the
                // background is not touched.
                for (String red : ((HeCai6Config) data2).getReds()) {
                    if (red.equals(result)) {
                        tv_open_lottery_num.setBackground(context2.getResources().getDrawable(R.drawable.bg_round_red, null));
                    }
                }
                for (String blue : ((HeCai6Config) data2).getBlue()) {
                    if (blue.equals(result)) {
                        tv_open_lottery_num.setBackground(context2.getResources().getDrawable(R.drawable.bg_round_blue, null));
                    }
                }
                for (String green : ((HeCai6Config) data2).getGreen()) {
                    if (green.equals(result)) {
                        tv_open_lottery_num.setBackground(context2.getResources().getDrawable(R.drawable.bg_round_green, null));
                    }
                }
                // In the type 4 list built by OpenLotteryAdapter, position 6 holds the "+". Its
                // background is removed and its width and height are set to 10 pixels.
                if (position == 6) {
                    tv_open_lottery_num.setBackground(null);
                    tv_open_lottery_num.setWidth(10);
                    tv_open_lottery_num.setHeight(10);
                }
                tv_open_lottery_num.setText(result);
                break;
            }

            default: {
                RankItem rankItem = (RankItem) itemData;
                ImageView iv_mingci = (ImageView) holder.findViewCached(R.id.iv_mingci);
                ImageView iv_touxiang_zb = (ImageView) holder.findViewCached(R.id.iv_touxiang_zb);
                GifImageView gv_live_zbb = (GifImageView) holder.findViewCached(R.id.gv_live_zbb);
                TextView txv_zb_nickname = (TextView) holder.findViewCached(R.id.txv_zb_nickname);
                TextView txv_mingci = (TextView) holder.findViewCached(R.id.txv_mingci);
                TextView txv_redu_num = (TextView) holder.findViewCached(R.id.txv_redu_num);
                ImageLoader.load(context2, rankItem.getHeadImage(), iv_touxiang_zb, 0, null);
                // On each bind the medal image is shown and the place text hidden first, and then
                // the position decides which of the two stays.
                iv_mingci.setVisibility(View.VISIBLE);
                txv_mingci.setVisibility(View.GONE);
                // The GIF badge shows only when getLiveIn() is 1; any other value hides it.
                if (rankItem.getLiveIn() == 1) {
                    gv_live_zbb.setVisibility(View.VISIBLE);
                } else {
                    gv_live_zbb.setVisibility(View.GONE);
                }
                // The first three rows get gold, silver and bronze images. From the fourth row on,
                // the medal is hidden and the place text is shown, so position 3 shows "4".
                if (position == 0) {
                    iv_mingci.setImageResource(R.mipmap.room_paihang_jin);
                } else if (position == 1) {
                    iv_mingci.setImageResource(R.mipmap.room_paihang_yin);
                } else if (position == 2) {
                    iv_mingci.setImageResource(R.mipmap.room_paihang_tong);
                } else {
                    iv_mingci.setVisibility(View.GONE);
                    txv_mingci.setVisibility(View.VISIBLE);
                }
                // The value shown is getDayTicket() if it is non-zero, else getTotalPrize() if
                // that is non-zero, otherwise getDayDiamonds(). It is always formatted with two
                // decimals, so 12.5 becomes "12.50".
                if (rankItem.getDayTicket() != 0 && rankItem.getDayTicket() != 0) {
                    RxSchedulers.setText(txv_redu_num, String.format("%.2f",rankItem.getDayTicket()));
                } else if (rankItem.getTotalPrize() != 0) {
                    RxSchedulers.setText(txv_redu_num, String.format("%.2f",rankItem.getTotalPrize()));
                } else {
                    RxSchedulers.setText(txv_redu_num, String.format("%.2f",rankItem.getDayDiamonds()));
                }
                RxSchedulers.setText(txv_zb_nickname, rankItem.getNickname());
                RxSchedulers.setText(txv_mingci, String.format("%d", position + 1));
                break;
            }
        }
    }
}
