/*
 * List adapter that draws one of two kinds of list, chosen by the constructor. One is a strip of
 * MemberInfo player rows with avatar, nickname, live badge, prize and a glow on the selected row.
 * The other is a grid of LotteryItem bet options. The fields payload, selectedIndex and extra mean
 * different things in each mode, and convert reads them according to viewType for every row it
 * binds.
 */
package app.lottery.listener;

import app.ui.support.EmptyMarker;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import image.ImageLoader;
import app.lottery.model.MemberInfo;
import app.lottery3.LotteryItem;
import app.lottery3.LotteryResponse;
import app.net.Dispatcher;
import app.ui.support.AdapterClickListener;

import com.fanwe.library.view.CircleImageView;
import com.quanelin.myframe.ui.activity.lottery.LotteryClickListener;

import java.util.ArrayList;
import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

public final class LotteryCodeAdapter extends ItemAdapter {

    /**
     * 0 means player rows and 1 means bet-option rows; convert treats any value other than 0 as
     * bet options.
     */
    public final int viewType;
    /**
     * In player mode this holds the Integer row to highlight, starting at 0 so the first player
     * glows. In bet mode it holds the Dispatcher.
     */
    public Object selectedIndex;
    /**
     * In player mode this is the Context used to load avatars. In bet mode it is the list of
     * chosen items, and each colour choice in convert depends on whether a row's item is in that
     * list.
     */
    public final Object payload;
    public final Object extra;
    /**
     * In bet mode, true picks ball-style rows (number plus odds) instead of card rows (label, odds
     * text and up to five value views).
     */
    public boolean showCode = false;

    /**
     * Player-mode constructor. selectedIndex is boxed to Integer 0, and the EmptyMarker is kept in
     * extra.
     */
    public LotteryCodeAdapter(Context context, List<MemberInfo> items, EmptyMarker callback) {
        super(items, R.layout.game_player_side_list);
        viewType = 0;
        selectedIndex = 0;
        payload = context;
        showCode = true;
        extra = callback;
    }

    /**
     * Sets the flag on the first member and redraws only row 0. Any exception, such as one from an
     * empty list, is swallowed, so the call then does nothing.
     */
    public final void setLiveStatus(boolean isEmpty) {
        try {
            ((MemberInfo) items.get(0)).setShowLive(isEmpty);
            notifyItemChanged(0);
        } catch (Exception ignore) {

        }
    }

    /**
     * Bet-mode constructor. It starts with an empty selection list, so every row first draws
     * unselected.
     */
    public LotteryCodeAdapter(int layoutID, List<LotteryItem> items, LotteryResponse ldata, Dispatcher listener) {
        super(items, layoutID);

        viewType = 1;
        payload = new ArrayList<LotteryItem>();
        selectedIndex = listener;
        showCode = false;
        extra = ldata;

        // Only the item_lhc_code layout gets ball-style rows; any other layout ID gets card rows.
        if (layoutID == R.layout.item_lhc_code) showCode = true;
    }

    @Override
    public final void convert(FollowViewHolder holder, Object item) {
        // The default branch returns at its end, so bet-mode binding never falls through into the
        // player-row code of case 0.
        switch (viewType) {
            default:
                LotteryItem lottery = (LotteryItem) item;
                final View layout = holder.getView(R.id.item_layout);
                LotteryResponse ldata = (LotteryResponse) extra;

                // Each click is routed through AdapterClickListener with code 7, together with
                // this adapter and the clicked item.
                layout.setOnClickListener(new AdapterClickListener(7, this, lottery));

                if (showCode) {
                    TextView codeNumber = holder.getView(R.id.codeNumber);
                    TextView codeOdds = holder.getView(R.id.codeOdds);

                    // INVISIBLE rather than GONE keeps the odds view's space, so balls stay
                    // aligned when the odds are 0.
                    if (lottery.getOdds() != 0) codeOdds.setVisibility(View.VISIBLE);
                    else codeOdds.setVisibility(View.INVISIBLE);

                    // A fractional part selects how the odds are printed: odds 1.95 show "1.95",
                    // while odds 2.0 show "2" through the int cast.
                    if ((lottery.getOdds()) % 1 > 0) {
                        codeOdds.setText("" + lottery.getOdds());
                    } else {
                        codeOdds.setText("" + (int) (lottery.getOdds()));
                    }

                    codeNumber
                            .setBackground(codeNumber.getContext().getDrawable(((ArrayList<LotteryItem>) payload).contains(lottery) ? R.drawable.ball_orange : R.drawable.ball_white));
                    // Selected balls pass "" to parseColorName, which falls to the white default
                    // and shows against the orange background. Unselected balls use the item's own
                    // colour name.
                    codeNumber
                            .setTextColor(((ArrayList<LotteryItem>) payload).contains(lottery) ? parseColorName("") : parseColorName(lottery.getColor()));
                    codeNumber.setText(lottery.getLabel());
                } else {
                    TextView multiplier = holder.getView(R.id.multiplier);
                    multiplier.setText("赔率：" + lottery.getOdds());

                    TextView codeValue = holder.getView(R.id.codeValue);
                    codeValue.setText(lottery.getLabel());

                    layout
                            .setBackground(codeValue.getContext().getDrawable(((ArrayList<LotteryItem>) payload).contains(lottery) ? R.drawable.bg_lottery_item_selected : R.drawable.bg_lottery_item));
                    multiplier
                            .setTextColor(((ArrayList<LotteryItem>) payload).contains(lottery) ? Color.parseColor("#FFFFFF") : Color.parseColor("#7F76ED"));
                    codeValue
                            .setTextColor(((ArrayList<LotteryItem>) payload).contains(lottery) ? Color.parseColor("#FFFFFF") : Color.parseColor("#777777"));

                    // The value views are bound only when the response's first item has a
                    // non-empty numbers list. Every row then reads indices 0 to 3 of its own
                    // numbers, so each item needs at least four numbers.
                    if (ldata.getData() != null && ldata.getData().size() > 0 && ((LotteryItem) ldata.getData().get(0)).getNumbers() != null && ((LotteryItem) ldata.getData().get(0)).getNumbers().size() > 0) {
                        final TextView value1 = holder.getView(R.id.value1);
                        final TextView value2 = holder.getView(R.id.value2);
                        final TextView value3 = holder.getView(R.id.value3);
                        final TextView value4 = holder.getView(R.id.value4);
                        final TextView value5 = holder.getView(R.id.value5);

                        bindValueView(value1, lottery.getNumbers().get(0), ((ArrayList<LotteryItem>) payload).contains(lottery));
                        bindValueView(value2, lottery.getNumbers().get(1), ((ArrayList<LotteryItem>) payload).contains(lottery));
                        bindValueView(value3, lottery.getNumbers().get(2), ((ArrayList<LotteryItem>) payload).contains(lottery));
                        bindValueView(value4, lottery.getNumbers().get(3), ((ArrayList<LotteryItem>) payload).contains(lottery));

                        // A fifth number is shown only when the list has more than four entries;
                        // otherwise the view is set to GONE. bindValueView sets it back to VISIBLE
                        // when a recycled row needs it again.
                        if (lottery.getNumbers().size() > 4) {
                            bindValueView(value5, lottery.getNumbers().get(4), ((ArrayList<LotteryItem>) payload).contains(lottery));
                        } else value5.setVisibility(View.GONE);
                    }
                }
                return;
            case 0:
                MemberInfo memberInfo = (MemberInfo) item;

                final CircleImageView user_head = holder.getView(R.id.user_head);
                // The default head image is passed in for the avatar.
                ImageLoader.display((Context) payload, memberInfo.getHeadImage(), user_head, R.mipmap.ic_default_head, null);

                holder.setText2(R.id.user_id_name, memberInfo.getNickName());
                // The click listener receives this adapter, the member, the holder and mode 0.
                holder.getView(R.id.globalParent).setOnClickListener(new LotteryClickListener(this, memberInfo, holder, 0));

                // Status 0 shows the live badge; any other status hides it but keeps its space.
                if (memberInfo.getStatus() == 0) holder.getView(R.id.live).setVisibility(View.VISIBLE);
                else holder.getView(R.id.live).setVisibility(View.INVISIBLE);

                // indexOf returns the first equal member, so when two entries are equal only the
                // first can glow. The cast unboxes the Integer stored by the player-mode
                // constructor.
                if (items.indexOf(memberInfo) == (int) selectedIndex) {
                    holder.getView(R.id.live_glow1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.live_glow).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.live_glow1).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.live_glow).setVisibility(View.INVISIBLE);
                }

                // A missing prize is shown as "0.0".
                if (memberInfo.getPrize() != null) {
                    holder.setText2(R.id.user_win_prize, memberInfo.getPrize().toString());
                } else {
                    holder.setText2(R.id.user_win_prize, "0.0");
                }
        }
    }

    /**
     * Makes the view visible and shows the item's label. The text is white when the row is
     * selected and otherwise takes the item's colour name.
     */
    public static void bindValueView(TextView view, LotteryItem item, boolean is) {
        view.setVisibility(View.VISIBLE);
        view.setTextColor(parseColorName(is ? "" : item.getColor()));
        view.setText(item.getLabel());
    }

    /**
     * Maps "red", "blue" and "green" to fixed colours; any other name, including "", gives white.
     * A null name throws NullPointerException from the string switch.
     */
    public static int parseColorName(String name) {
        switch (name) {
            case "red":
                return Color.parseColor("#FF3B3B");
            case "blue":
                return Color.parseColor("#008CFF");
            case "green":
                return Color.parseColor("#14E13E");
            default:
                return Color.parseColor("#FFFFFF");
        }
    }
}
