/*
 * Binds rows for many lottery list screens through one adapter class: the layout is picked at
 * construction and the binding in convert, both from the viewType field. convert casts each item
 * to the model its type expects and fills views directly, or hands String items to convertText and
 * PlayMethod items to convertOdds, which switch on the same viewType again. Draw-history and
 * zodiac rows build a nested horizontal LotteryAdapter of type 9 or 8 for their balls, so one
 * class renders both the rows and the balls inside them. Row shading alternates by absolute
 * adapter position in runs of one, two or three rows.
 */
package app.lottery.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import logging.Log2;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import app.json.codec.GlUtil;
import app.lottery3.LotteryType;
import app.util3.ColorResolver;

import com.quanelin.myframe.bean.wheel.WheelWinner;

import lottery.model.DrawInfo;
import lottery.model.PlayMethod;

import bean.BannerItem;
import bean.GameResult;
import bean.LotteryIssue;
import bean.SpecialBank;

import xazqcu.vlehgz.ioxfay.R;

import app.util2.AppUtils;

/**
 * The items and context fields read here are inherited. viewType must match the runtime type of
 * the list items, or the casts in convert throw ClassCastException; for example, a type 19 adapter
 * given Strings fails.
 */
public final class LotteryAdapter extends ItemAdapter {

    /**
     * Fixed for the adapter's life, and every bind method switches on it, so one instance renders
     * a single kind of row.
     */
    public final int viewType;

    /**
     * Takes the layout resource directly, so the caller must pair a layout whose view ids fit the
     * given type.
     */
    public LotteryAdapter(int layoutResId, int type, List NonDimmingScrollListener) {
        super(NonDimmingScrollListener, layoutResId);
        this.viewType = type;
    }

    // The item layout is chosen by the view type
    public LotteryAdapter(List NonDimmingScrollListener, int type) {
        // Type 9 gives the ball-bets layout, and 12, 13, 16, 17 and 18 get their own layouts. Any
        // other type, such as 8 or 10, falls back to item_liuhecai_ball.
        super(NonDimmingScrollListener, type == 9 ? R.layout.item_liuhecai_ball_bets :
                type == 12 ? R.layout.item_liuhecai_common_multiple_balls :
                        type == 13 ? R.layout.item_liuhecai_one_ball :
                                type == 16 ? R.layout.item_liuhecai_issue_record :
                                        type == 17 ? R.layout.item_liuhecai_new_lottery_record :
                                                type == 18 ? R.layout.item_liuhecai_winner_ball_bets :
                                                        R.layout.item_liuhecai_ball);
        this.viewType = type;
    }

    /**
     * The third argument is not read; every instance built here uses the no-ball game-choice
     * layout, whatever the type.
     */
    public LotteryAdapter(List NonDimmingScrollListener, int type, int _ignored) {
        super(NonDimmingScrollListener, R.layout.item_liuhecai_game_choice_no_ball);
        this.viewType = type;
    }

    @Override
    public final void convert(FollowViewHolder holder, Object item) {
        // Types 4 to 9, 15, 18 and any unlisted type reach convertText with a String, and 10 to 14
        // reach convertOdds with a PlayMethod. Types 0 to 3, 16, 17 and 19 are bound here.
        switch (this.viewType) {
            case 0:
                WheelWinner wheelWinner = (WheelWinner) item;
                holder.setText2(R.id.name_player, wheelWinner.getNickName());
                int winId = wheelWinner.getWinId();
                String prize;
                // Win ids 1 to 4 map to Supreme, Greater, Grand and Major in that order, and any
                // other id, such as 0 or 5, shows Minor.
                if (winId == 1) {
                    prize = "Supreme";
                } else if (winId == 2) {
                    prize = "Greater";
                } else if (winId == 3) {
                    prize = "Grand";
                } else if (winId != 4) {
                    prize = "Minor";
                } else {
                    prize = "Major";
                }
                holder.setText2(R.id.player_amount, wheelWinner.getPrize().toString());
                holder.setText2(R.id.player_win, prize);
                holder.setText2(R.id.player_time, wheelWinner.getUpdateTime());
                return;
            case 1:
                LotteryIssue lotteryIssue = (LotteryIssue) item;
                int status = lotteryIssue.getStatus();
                TextView status2 = (TextView) holder.getView(R.id.zhongjiang);
                holder.setText2(R.id.qishu, lotteryIssue.getIssue());
                String money = AppUtils.formatAmount(lotteryIssue.getCost());
                holder.setText2(R.id.money, money + "元");
                // Status 0 shows awaiting draw, 1 shows the won amount in yuan, and 2 shows not
                // won. Any other status returns without setting the text, so the view keeps what
                // it already had.
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            return;
                        }
                        status2.setText("未中奖");
                        return;
                    }
                    status2.setText("中奖" + AppUtils.formatAmount(Double.valueOf(lotteryIssue.getPrize())) + "元");
                    return;
                }
                status2.setText("待开奖");
                return;
            case 2:
                BannerItem bannerItem = (BannerItem) item;
                // The title id comes from the banner library's R class, while the content id is
                // the app's own.
                holder.setText2(com.youth.banner.R.id.title, bannerItem.getName());
                holder.setText2(xazqcu.vlehgz.ioxfay.R.id.content, bannerItem.getDes());
                return;
            case 3:
                LotteryType lotteryType = (LotteryType) item;
                TextView itemName = (TextView) holder.itemView.findViewById(R.id.itemName);
                itemName.setText(lotteryType.label);

                // Only the row at position 0 is styled as active here; highlightItem applies the
                // same background and white text to a chosen position.
                if (holder.getAbsoluteAdapterPosition() == 0) {
                    itemName.setBackgroundResource(R.drawable.liu_choose_active_bg);
                    itemName.setTextColor(ColorResolver.getColor(context, R.color.white));
                }
                return;
            case 4:
                convertText(holder, (String) item);
                return;
            case 5:
                convertText(holder, (String) item);
                return;
            case 6:
                convertText(holder, (String) item);
                return;
            case 7:
                convertText(holder, (String) item);
                return;
            case 8:
                convertText(holder, (String) item);
                return;
            case 9:
                convertText(holder, (String) item);
                return;
            case 10:
                convertOdds(holder, (PlayMethod) item);
                return;
            case 11:
                convertOdds(holder, (PlayMethod) item);
                return;
            case 12:
                convertOdds(holder, (PlayMethod) item);
                return;
            case 13:
                convertOdds(holder, (PlayMethod) item);
                return;
            case 14:
                convertOdds(holder, (PlayMethod) item);
                return;
            case 15:
                convertText(holder, (String) item);
                return;
            case 16:
                DrawInfo drawInfo = (DrawInfo) item;
                LinearLayout itemView = (LinearLayout) holder.getView(xazqcu.vlehgz.ioxfay.R.id.parent);
                TextView tvIssueNumber = (TextView) holder.getView(R.id.tvIssueNumber);
                RecyclerView setupBetListRecyclerView = (RecyclerView) holder.getView(R.id.rvBets);
                tvIssueNumber.setText(drawInfo.getIssue());
                // Odd positions get a transparent background (colour 0) and even ones the
                // first-row tint, so positions 0, 2 and 4 are tinted.
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    itemView.setBackgroundColor(0);
                } else {
                    itemView.setBackgroundColor(ColorResolver.getColor(this.context, R.color.liuhecai_game_1st_row_bg));
                }
                // getCode is a comma-separated string that setupBetList splits into one ball per
                // entry.
                setupBetList(setupBetListRecyclerView, drawInfo.getCode());
                return;
            case 17:
                // Binds a GameResult exactly as type 16 binds a DrawInfo, with the same striping
                // and ball list.
                GameResult gameResult = (GameResult) item;
                LinearLayout linearLayout = (LinearLayout) holder.getView(xazqcu.vlehgz.ioxfay.R.id.parent);
                TextView tvIssueNumber2 = (TextView) holder.getView(R.id.tvIssueNumber);
                RecyclerView setupBetListRecyclerView2 = (RecyclerView) holder.getView(R.id.rvBets);
                tvIssueNumber2.setText(gameResult.getIssue());
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    linearLayout.setBackgroundColor(0);
                } else {
                    linearLayout.setBackgroundColor(ColorResolver.getColor(this.context, R.color.liuhecai_game_1st_row_bg));
                }
                setupBetList(setupBetListRecyclerView2, gameResult.getCode());
                return;
            case 18:
                convertText(holder, (String) item);
                return;
            case 19:
                SpecialBank specialBank = (SpecialBank) item;
                TextView textView = (TextView) holder.getView(R.id.bankName);
                TextView textView2 = (TextView) holder.getView(R.id.bank);
                Log2.log("data_gson_withdrawal", "key: " + specialBank.getBankName() + ", value: " + specialBank.getBankId());
                // The bank view gets the bare name, and bankName gets the same name prefixed with
                // 添加 (add).
                textView2.setText(specialBank.getBankName());
                textView.setText("添加" + specialBank.getBankName());
                return;
            default:
                convertText(holder, (String) item);
                return;
        }
    }

    /**
     * Called from convert only for types 10 to 14; type 14 has no case of its own and is bound by
     * the default branch.
     */
    public final void convertOdds(FollowViewHolder holder, PlayMethod playMethod) {
        switch (this.viewType) {
            case 10: {
                ConstraintLayout parent = (ConstraintLayout) holder.getView(xazqcu.vlehgz.ioxfay.R.id.parent);
                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvOdds = (TextView) holder.getView(R.id.tvOdds);
                tvInfo.setText(playMethod.getInfo());
                tvOdds.setText(playMethod.getOdds());
                Context context = this.context;
                // GlUtil.getBallColor names the ball's colour for the info text; any name other
                // than red, blue or green leaves the text colour unchanged.
                switch (GlUtil.getBallColor(playMethod.getInfo())) {
                    case "red":
                        tvInfo.setTextColor(ColorResolver.getColor(context, R.color.liuhecai_red));
                        break;
                    case "blue":
                        tvInfo.setTextColor(ColorResolver.getColor(context, R.color.liuhecai_blue));
                        break;
                    case "green":
                        tvInfo.setTextColor(ColorResolver.getColor(context, R.color.liuhecai_green));
                        break;
                }
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    parent.setBackgroundColor(0);
                    return;
                } else {
                    parent.setBackgroundColor(ColorResolver.getColor(context, R.color.liuhecai_game_1st_row_bg));
                    return;
                }
            }
            case 11: {
                ConstraintLayout parent = (ConstraintLayout) holder.getView(xazqcu.vlehgz.ioxfay.R.id.parent);
                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvOdds = (TextView) holder.getView(R.id.tvOdds);
                tvInfo.setText(playMethod.getInfo());
                tvOdds.setText(playMethod.getOdds());
                // Integer division shades in runs of three: positions 0 to 2 are tinted, 3 to 5
                // transparent and 6 to 8 tinted.
                if (holder.getAbsoluteAdapterPosition() / 3 % 2 == 1) {
                    parent.setBackgroundColor(0);
                    return;
                } else {
                    parent.setBackgroundColor(ColorResolver.getColor(context, R.color.liuhecai_game_1st_row_bg));
                    return;
                }
            }
            case 12: {
                ConstraintLayout parent = (ConstraintLayout) holder.getView(xazqcu.vlehgz.ioxfay.R.id.parent);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvOdds = (TextView) holder.getView(R.id.tvOdds);
                tvInfo.setText(playMethod.getInfo());
                tvOdds.setText(playMethod.getOdds());
                // The zodiac codes go into a nested type 8 adapter laid out horizontally
                // (orientation 0) and not reversed.
                LotteryAdapter lotteryAdapter = new LotteryAdapter(playMethod.getShengXiaoCodes(), 8);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
                recyclerView.setAdapter(lotteryAdapter);
                if (holder.getAbsoluteAdapterPosition() % 2 == 1) {
                    parent.setBackgroundColor(0);
                    return;
                } else {
                    parent.setBackgroundColor(ColorResolver.getColor(context, R.color.liuhecai_game_1st_row_bg));
                    return;
                }
            }
            case 13: {
                ConstraintLayout parent = (ConstraintLayout) holder.getView(xazqcu.vlehgz.ioxfay.R.id.parent);
                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvOdds = (TextView) holder.getView(R.id.tvOdds);
                TextView tvOdds2 = (TextView) holder.getView(R.id.tvOdds2);
                tvInfo.setText(playMethod.getInfo());
                tvOdds.setText(playMethod.getOdds());
                // setVisibility(View.GONE) is View.GONE, so an empty odds field takes no space.
                if (tvOdds.getText().toString().length() == 0) {
                    tvOdds.setVisibility(View.GONE);
                } else {
                    tvOdds.setVisibility(View.VISIBLE);
                }
                if (tvOdds2.getText().toString().length() == 0) {
                    tvOdds2.setVisibility(View.GONE);
                }
                // The ball background is chosen from the info text, the same way type 8 balls are
                // styled.
                GlUtil.setBallBackground(tvInfo, playMethod.getInfo());
                // Shaded in runs of three, as for type 11.
                if (holder.getAbsoluteAdapterPosition() / 3 % 2 == 1) {
                    parent.setBackgroundColor(0);
                    return;
                } else {
                    parent.setBackgroundColor(ColorResolver.getColor(context, R.color.liuhecai_game_1st_row_bg));
                    return;
                }
            }
            default: {
                ConstraintLayout parent = (ConstraintLayout) holder.getView(xazqcu.vlehgz.ioxfay.R.id.parent);
                TextView tvInfo = (TextView) holder.getView(R.id.tvInfo);
                TextView tvOdds = (TextView) holder.getView(R.id.tvOdds);
                tvInfo.setText(playMethod.getInfo());
                tvOdds.setText(playMethod.getOdds());
                // Runs of two here: positions 0 and 1 are tinted, 2 and 3 are transparent, and 4
                // and 5 are tinted.
                if (holder.getAbsoluteAdapterPosition() / 2 % 2 == 1) {
                    parent.setBackgroundColor(0);
                    return;
                } else {
                    parent.setBackgroundColor(ColorResolver.getColor(context, R.color.liuhecai_game_1st_row_bg));
                    return;
                }
            }
        }
    }

    /**
     * Reached from convert only with String items. The types it names are 4 to 9, 15 and 18, and
     * every other type writes the item into tv_rule.
     */
    public final void convertText(FollowViewHolder holder, String item) {
        switch (this.viewType) {
            case 4:
                TextView textView = (TextView) holder.getView(R.id.titleDrawing);
                TextView textView2 = (TextView) holder.getView(R.id.titleTime);
                textView2.setText(item);
                return;
            case 5:
                ((TextView) holder.getView(R.id.titleGameIntro)).setText(item);
                return;
            case 6:
                TextView textView3 = (TextView) holder.getView(R.id.periodsText);
                TextView textView4 = (TextView) holder.getView(R.id.totalityText);
                TextView textView5 = (TextView) holder.getView(R.id.oddevenText);
                TextView textView6 = (TextView) holder.getView(R.id.sizeText);
                TextView textView7 = (TextView) holder.getView(R.id.sevenColourText);
                holder.getAbsoluteAdapterPosition();
                // The same string is written into all five columns.
                textView3.setText(item);
                textView4.setText(item);
                textView5.setText(item);
                textView6.setText(item);
                textView7.setText(item);
                return;
            case 7:
                int absoluteAdapterPosition2 = holder.getAbsoluteAdapterPosition();
                TextView textView8 = (TextView) holder.getView(R.id.periods);
                TextView textView9 = (TextView) holder.getView(R.id.special_number);
                TextView textView10 = (TextView) holder.getView(R.id.special_size_single_and_even);
                TextView textView11 = (TextView) holder.getView(R.id.composite_size_single_and_even);
                TextView textView12 = (TextView) holder.getView(R.id.tall_size);
                TextView textView13 = (TextView) holder.getView(R.id.animal_sign);
                TextView textView14 = (TextView) holder.getView(R.id.colour_wave);
                TextView textView15 = (TextView) holder.getView(R.id.five_elements);
                // The period label comes from the position, not the item: position 5 yields 305 期.
                textView8.setText("30" + absoluteAdapterPosition2 + " 期");
                return;
            case 8:
                TextView textView16 = (TextView) holder.getView(R.id.tvInfo);
                textView16.setText(item);
                // Sets the ball background from the number text; type 12 rows use this case for
                // their nested zodiac balls.
                GlUtil.setBallBackground(textView16, item);
                return;
            case 9:
                TextView textView17 = (TextView) holder.getView(R.id.tvPlus);
                TextView textView18 = (TextView) holder.getView(R.id.tvInfo);
                TextView textView19 = (TextView) holder.getView(R.id.tvZodiac);
                textView18.setText(item);
                // GlUtil derives the zodiac name shown with the ball from the same number.
                textView19.setText(GlUtil.getZodiacName(item));
                GlUtil.setBallBackground(textView18, item);
                // The plus sign is shown only after the last of several balls
                if (holder.getAbsoluteAdapterPosition() + 1 == this.items.size() && this.items.size() > 1) {
                    // With seven balls, only position 6 is made to show it.
                    textView17.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 15:
                ((TextView) holder.getView(R.id.tvTabText)).setText(item);
                return;
            case 18:
                TextView textView20 = (TextView) holder.getView(R.id.tvPlus);
                TextView textView21 = (TextView) holder.getView(R.id.tvInfo);
                TextView textView22 = (TextView) holder.getView(R.id.tvZodiac);
                textView21.setText(item);
                textView22.setText(GlUtil.getZodiacName(item));
                GlUtil.setBallBackground(textView21, item);
                // Unlike type 9, a single item also shows the plus sign, since only the last
                // position is checked.
                if (holder.getAbsoluteAdapterPosition() + 1 == this.items.size()) {
                    textView20.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                // Covers every type without its own case, including the types that fall through
                // convert's default branch.
                holder.setText2(R.id.tv_rule, item);
                return;
        }
    }

    /**
     * A null view from getViewAt leaves nothing changed. Otherwise the view is cast to TextView
     * and gets the same active background and white text as position 0 in type 3.
     */
    public final void highlightItem(int position) {
        TextView textView = (TextView) this.getViewAt(position);
        if (textView == null) {
            return;
        }
        textView.setBackgroundResource(R.drawable.liu_choose_active_bg);
        textView.setTextColor(ColorResolver.getColor(this.context, R.color.white));
    }

    /**
     * Whatever the view type, splits the comma-separated code and shows the pieces through a
     * nested type 9 adapter laid out horizontally. For example, 1,2,3 yields three balls, and an
     * empty string yields one empty ball, since split returns a single empty element. Each nested
     * ball then binds through convertText case 9.
     */
    public final void setupBetList(RecyclerView setupBetListRecyclerView, String item) {
        RecyclerView recyclerView = setupBetListRecyclerView;
        switch (this.viewType) {
            case 16:
                LotteryAdapter lotteryAdapter = new LotteryAdapter(Arrays.asList(item.split(",")), 9);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
                recyclerView.setAdapter(lotteryAdapter);
                return;
            default:
                LotteryAdapter lotteryAdapter2 = new LotteryAdapter(Arrays.asList(item.split(",")), 9);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
                recyclerView.setAdapter(lotteryAdapter2);
                return;
        }
    }
}
