/*
 * Binds one row of a list whose item class and layout are both set by the viewType fixed at
 * construction, so one adapter class serves chip pickers, bet records, guard users, guard price
 * options, amount or multiplier options, bet confirmations, bet options, drawn numbers, rules,
 * room members, game entries and type names. convert switches on viewType, casts the item to that
 * case's class and fills views through the holder's cached lookups. The bet-record and
 * drawn-number cases hand off to bindIssue and bindNumber, which switch on the same viewType again
 * to choose among layouts. The only state is the context and the viewType, both final.
 */
package app.lottery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanelin.myframe.bean.room.GuardInfo;
import com.quanelin.myframe.bean.room.GuardUser;
import com.quanelin.myframe.bean.room.RoomMember;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.bean.AccountInfo;
import bean.AppType1;
import app.bean.BaseResponse2;
import app.bean.BetItem;
import app.bean.BetRecord2;
import app.bean.BettingRecord;
import app.bean.LotteryGame;
import app.adapter2.SingleTypeAdapter;
import app.ui2.ItemViewHolder;
import app.util2.AppUtils;
import u1672.ScreenUtil;
import app.bean.ChipItem;
import json.GsonHolder;
import image.ImageLoader;
import app.rx.RxSchedulers;

import xazqcu.vlehgz.ioxfay.R;

public final class LotteryMultiAdapter extends SingleTypeAdapter {
    /**
     * Read by convert, bindIssue and bindNumber alike, so every row of one adapter is bound the
     * same way.
     */
    public final int viewType;
    public final Context context6;

    /**
     * The view ids that the viewType's case looks up must exist in layoutRes, because the layout
     * and the binding branch are chosen separately.
     */
    public LotteryMultiAdapter(int layoutRes, int type, Context data, List items) {
        super(layoutRes, data, items);
        this.viewType = type;
        this.context6=data;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object item, int position) {
        // Each case casts item to its own class, so a list holding another class for this viewType
        // fails with ClassCastException.
        switch (viewType) {
            case 0:
                ChipItem chip = (ChipItem) item;
                // The icon id comes from the banner library's R class, and the LinearLayout params
                // cast needs the icon's parent to be a LinearLayout.
                ImageView imageView = holder.findViewCached(com.youth.banner.R.id.icon);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The 40×40 dp size is applied on every bind, so a recycled chip view never keeps
                // another size.
                params2.height= ScreenUtil.dpToPx(context6,40);
                params2.width= ScreenUtil.dpToPx(context6,40);
                imageView.setLayoutParams(params2);
                // Each of the fifteen listed amounts maps to a pair of images, and isFlag picks
                // between them: amount 100 with flag true shows icon_chip_100, with flag false
                // icon_chip_unclick_100. An amount outside the list matches no case, so no image
                // is set and the view keeps whatever it showed before.
                switch (chip.getChipAmount()) {
                    case 1:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_1);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_1);
                        }
                        break;
                    case 5:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_5);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_5);
                        }
                        break;
                    case 10:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_10);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_10);
                        }
                        break;
                    case 20:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_20);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_20);
                        }
                        break;
                    case 50:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_50);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_50);
                        }
                        break;
                    case 100:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_100);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_100);
                        }
                        break;
                    case 200:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_200);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_200);
                        }
                        break;
                    case 500:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_500);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_500);
                        }
                        break;
                    case 1000:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_1000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_1000);
                        }
                        break;
                    case 2000:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_2000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_2000);
                        }
                        break;
                    case 2500:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_2500);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_2500);
                        }
                        break;
                    case 5000:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_5000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_5000);
                        }
                        break;
                    case 10000:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_10000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_10000);
                        }
                        break;
                    case 20000:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_20000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_20000);
                        }
                        break;
                    case 50000:
                        if (chip.isFlag()) {
                            imageView.setImageResource(R.mipmap.icon_chip_50000);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_chip_unclick_50000);
                        }
                        break;

                }

                break;
            case 1:
                // Cases 1 and 10 both bind BetRecord2 items. bindIssue switches on viewType again
                // to choose the layout and the status wording.
                bindIssue(holder, (BetRecord2) item);
                break;
            case 2:
                GuardUser data2 = (GuardUser) item;
                holder.setItemText(R.id.tv_zb_nickname, data2.getNickname());
                // Here getVip yields a string that is parsed with Integer.parseInt, which throws
                // NumberFormatException on a non-numeric value. Case 12 receives an int instead.
                int vip2=Integer.parseInt(data2.getVip());

                // The returned resource id is passed straight to setImageResource.
                int sourceVip2= GsonHolder.getVipIcon(vip2);
                ImageView iv_zb_zb = holder.findViewCached(R.id.iv_vip);
                iv_zb_zb.setImageResource(sourceVip2);

                StringBuilder d = new StringBuilder();
                d.append("贡献 ");
                double number = 0.0;
                // number stays 0.0 when the text is empty or does not parse, so the row then shows
                // "0".
                String betLeftCuntryStr =String.valueOf(data2.getDayDiamonds());
                if (!TextUtils.isEmpty(betLeftCuntryStr)) {
                    try {
                        if(!TextUtils.isEmpty(betLeftCuntryStr)){
                            number=Double.parseDouble(betLeftCuntryStr);
                        }
                    } catch (Exception e) {
                        number = 0.0;
                    }
                }


                // Going through String.valueOf rounds the decimal form of the double: 12.345
                // becomes BigDecimal 12.345, then 12.35 with HALF_UP, and the string "12.35".
                BigDecimal bigDecimal=new BigDecimal(String.valueOf(number));
                double value=bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                String a=String.valueOf(value);

                 // toPlainString turns the scientific form String.valueOf uses for large doubles
                 // into digits: "1.2345678E7" becomes "12345678".
                 betLeftCuntryStr = (new BigDecimal(a)).toPlainString();

                // A fraction of "0" or "00" is cut off, so 100.0 becomes "100" while 12.5 stays
                // "12.5". The catch path's 0.0 likewise shows as "0".
                if(betLeftCuntryStr.contains(".")){
                    int point=betLeftCuntryStr.indexOf(".");
                    String s=betLeftCuntryStr.substring(point+1);

                    if("0".equals(s)||"00".equals(s)){
                        betLeftCuntryStr= betLeftCuntryStr.substring(0, point);//保留整数

                    }
                }




                d.append(betLeftCuntryStr);


                holder.setItemText(R.id.tv_guard_contribution, d.toString());
                // Type 1 gets the silver icon; every other type value gets the gold one.
                if (data2.getType() == 1) {
                    ImageView iv_guard_type = holder.findViewCached(R.id.iv_guard_type);
                    iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);

                } else {
                    ImageView iv_guard_type = holder.findViewCached(R.id.iv_guard_type);
                    iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
                }
                // The head image is loaded only for a non-empty URL. Otherwise the ImageView is
                // left as it was.
                if (data2.getHeadImage() != null && data2.getHeadImage().length() != 0) {
                    ImageView iv_touxiang_zb_zb = holder.findViewCached(R.id.iv_touxiang_zb_zb);
                    ImageLoader.load(context6, data2.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);

                }
                break;
            case 3:
                GuardInfo data = (GuardInfo) item;
                // The selected state drives the look of the option container.
                if (data.isFlag()) {
                    holder.findViewCached(R.id.ll_guard_amount).setSelected(true);
                } else {
                    holder.findViewCached(R.id.ll_guard_amount).setSelected(false);
                }
                // INVISIBLE rather than GONE keeps the discount label's space, so rows with and
                // without a bonus stay aligned.
                if (data.getGiveday() == 0) {
                    holder.findViewCached(R.id.tv_discount).setVisibility(View.INVISIBLE);
                } else {
                    holder.findViewCached(R.id.tv_discount).setVisibility(View.VISIBLE);
                    holder.setItemText(R.id.tv_discount, "(赠送" + data.getGiveday() + "天)");
                }
                holder.setItemText(R.id.tv_mouth, data.getSpecifications());
                StringBuilder tv3 = new StringBuilder();
                // Drop a ".0" fraction from the price
                String t1 = "" + data.getPrice();
                // Drops a fraction of exactly "0": "30.0" becomes "30", while "30.5" and text
                // without a dot (or with the dot at index 0) are kept as they are.
                int lastIndex = t1.indexOf(".");
                if (lastIndex > 0) {
                    String substring = t1.substring(lastIndex + 1);
                    if ("0".equals(substring)) {
                        t1 = t1.replace("." + substring, "");
                    } else {
                        if (substring.length() == 1) {
                            t1 = t1 + "";
                        }
                    }
                } else {
                    t1 = t1 + "";
                }
                holder.setItemText(R.id.tv_amount, tv3.append(t1).append("").toString());
                // The discount price is inserted as it comes, without the trimming applied to the
                // main price.
                holder.setItemText(R.id.tv_every_price, "折合" + data.getDiscountPrice() + "/月");
                break;
            case 4:
                AccountInfo data3 = (AccountInfo) item;
                TextView tv_betting_account = holder.findViewCached(R.id.tv_betting_account);
                // Type 1 suffixes the amount with "倍"; any other type suffixes it with "¥".
                if (data3.getType() == 1) {
                    tv_betting_account.setText(data3.getAccount() + "倍");
                } else {
                    tv_betting_account.setText(data3.getAccount() + "¥");
                }
                // The flag swaps both the background drawable and the text color together, so a
                // recycled row never mixes the two states.
                if (data3.isFlag()) {
                    tv_betting_account.setBackground(context6.getResources().getDrawable(R.drawable.lottery_money_on));
                    tv_betting_account.setTextColor(context6.getResources().getColor(R.color.white));
                } else {
                    tv_betting_account.setBackground(context6.getResources().getDrawable(R.drawable.lottery_money_un));
                    tv_betting_account.setTextColor(context6.getResources().getColor(R.color.black));

                }

                break;
            case 5:
                BettingRecord data4 = (BettingRecord) item;
                TextView tv_lottery_comfirm_name = holder.findViewCached(R.id.tv_lottery_comfirm_name);
                TextView tv_lottery_comfirm_odd = holder.findViewCached(R.id.tv_lottery_comfirm_odd);
                tv_lottery_comfirm_name.setText(data4.getBettingTypeName() + ":" + data4.getBettingName());
                // The betting amount is converted with Double.valueOf and shown through
                // AppUtils.formatAmount.
                tv_lottery_comfirm_odd.setText(AppUtils.formatAmount(Double.valueOf(data4.getBettingAccount())));

                break;
            case 6:
                BetItem data5 = (BetItem) item;
                // A new drawable is built on every bind, so changing one row's color cannot
                // recolor another row that shares the same instance.
                GradientDrawable bga = new GradientDrawable();
                bga.setShape(GradientDrawable.RECTANGLE);
                bga.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                bga.setCornerRadius(10);
                TextView tv_lottery_betting_bg_num = holder.findViewCached(R.id.tv_lottery_betting_num);
                TextView tv_lottery_betting_bg_odds = holder.findViewCached(R.id.tv_lottery_betting_odds);
                tv_lottery_betting_bg_num.setText(data5.getInfo());
                tv_lottery_betting_bg_odds.setText(data5.getOdds());

                // A selected option gets the main_red background with white text; an unselected
                // one gets white with black text.
                if (data5.isFlag()) {
                    bga.setColor(context6.getResources().getColor(R.color.main_red));
                    tv_lottery_betting_bg_num.setTextColor(context6.getResources().getColor(R.color.white));
                } else {
                    bga.setColor(context6.getResources().getColor(R.color.white));
                    tv_lottery_betting_bg_num.setTextColor(context6.getResources().getColor(R.color.black));

                }
                tv_lottery_betting_bg_num.setBackground(bga);
                break;
            case 7:
                // Cases 7, 8 and 9 all bind a single string; bindNumber chooses a colored tile, a
                // die image or plain text by viewType.
                bindNumber(holder, (String) item);
                break;
            case 8:
                bindNumber(holder, (String) item);
                break;
            case 9:
                bindNumber(holder, (String) item);
                break;
            case 10:
                bindIssue(holder, (BetRecord2) item);
                break;
            case 11:
               BaseResponse2 data6 = (BaseResponse2) item;
                TextView tv_rules_name = holder.findViewCached(R.id.tv_rules_name);
                TextView tv_rules_des = holder.findViewCached(R.id.tv_rules_des);
                // A colon is appended to the rule name, and the description goes in its own view.
                tv_rules_name.setText(data6.getName() + ":");
                tv_rules_des.setText(data6.getDes());
                break;
            case 12:
                RoomMember data1 = (RoomMember) item;
                holder.setItemText(R.id.tv_zb_nickname, data1.getNickName());
                // Unlike case 2, the VIP level arrives here as an int and needs no parsing.
                int vip=data1.getVip();

                int sourceVip= GsonHolder.getVipIcon(vip);
                ImageView iv_zb_bg = holder.findViewCached(R.id.iv_vip);
                iv_zb_bg.setImageResource(sourceVip);

                ImageView iv_touxiang_zb_bg = holder.findViewCached(R.id.iv_touxiang_zb_zb);
                // The head image is always requested, with ic_default_head as the placeholder.
                ImageLoader.load(context6, data1.getHeadImg(), iv_touxiang_zb_bg, R.mipmap.ic_default_head, null);

                break;
            case 13:
                LotteryGame data7 = (LotteryGame) item;
                ImageView iv_image = holder.findViewCached(R.id.iv_image);
                TextView tv_name = holder.findViewCached(R.id.tv_name);
                // A placeholder of 0 means no fallback image resource is given.
                ImageLoader.load(context6, data7.getIcon(), iv_image, 0, null);
                // The game name is used only when getLotteryName is empty.
                if (TextUtils.isEmpty(data7.getLotteryName())) {
                    RxSchedulers.setStyledText(tv_name, data7.getName());

                } else {
                    RxSchedulers.setStyledText(tv_name, data7.getLotteryName());

                }
                break;
            default:
                // Any viewType outside 0–13 lands here and expects AppType1 items.
                AppType1 data8 = (AppType1) item;
                holder.setItemText(R.id.tv_type_name, data8.getName());
                break;
        }
    }

    /**
     * For viewType 1 the status text is colored and prizes go through formatAmount. Any other
     * viewType (10 when called from convert) uses a plainer layout with "期" after the issue and
     * the prize shown as it comes.
     */
    public final void bindIssue(ItemViewHolder holder, BetRecord2 b) {
        switch (viewType) {
            case 1:
                TextView tv_game_issue = holder.findViewCached(R.id.tv_game_issue);
                TextView tv_game_amout = holder.findViewCached(R.id.tv_game_amout);
                TextView tv_game_statue = holder.findViewCached(R.id.tv_game_statue);
                tv_game_issue.setText(b.getIssue());
                tv_game_amout.setText(b.getCost() + "元");
                // Status 0 means pending, 1 means a win showing the prize, 3 shows a refund of the
                // prize, and every other value shows no win.
                if (b.getStatus() == 0) {
                    tv_game_statue.setTextColor(Color.parseColor("#4060ff"));
                    tv_game_statue.setText("待开奖");

                } else if (b.getStatus() == 1) {
                    tv_game_statue.setTextColor(Color.parseColor("#00ff08"));
                    tv_game_statue.setText("中奖" + AppUtils.formatAmount(Double.valueOf(b.getPrize())) + "元");
                } else if (b.getStatus() == 3) {
                    tv_game_statue.setText("退本" + AppUtils.formatAmount(Double.valueOf(b.getPrize())) + "元");
                } else {
                    tv_game_statue.setTextColor(Color.parseColor("#ffffff"));

                    tv_game_statue.setText("未中奖");
                }
                break;
            default:
                TextView tv_issue = holder.findViewCached(R.id.tv_issue);
                TextView tv_bet_account = holder.findViewCached(R.id.tv_bet_account);
                TextView tv_winner = holder.findViewCached(R.id.tv_winner);
                // In this layout status 3 has no branch of its own and takes the no-win text.
                String text = "期";
                tv_issue.setText(b.getIssue() + text);
                tv_bet_account.setText(b.getCost() + "元");
                if (b.getStatus() == 0) {
                    tv_winner.setText("待开奖");

                } else if (b.getStatus() == 1) {
                    tv_winner.setText("中奖" + b.getPrize() + "元");
                } else {
                    tv_winner.setText("未中奖");
                }
                break;
        }

    }

    /**
     * For viewType 7 a string becomes a colored rounded tile, for 8 a die image, and for any other
     * viewType (9 from convert) plain text.
     */
    public final void bindNumber(ItemViewHolder holder, String data1) {
        switch (viewType) {
            case 7:
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                bg.setCornerRadius(10);
                TextView tv_open_lottery_num = holder.findViewCached(R.id.tv_open_lottery_num);
                tv_open_lottery_num.setText(data1);
                // The match is on exact strings, so "01" through "09" get their own colors, while
                // "10", "1" without a leading zero, or any other text takes the
                // room_open_lottery_saiche_0 color.
                if (data1.equals("01")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_1));
                } else if (data1.equals("02")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_2));

                } else if (data1.equals("03")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_3));

                } else if (data1.equals("04")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_4));

                } else if (data1.equals("05")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_5));

                } else if (data1.equals("06")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_6));

                } else if (data1.equals("07")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_7));

                } else if (data1.equals("08")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_8));

                } else if (data1.equals("09")) {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_9));

                } else {
                    bg.setColor(context6.getResources().getColor(R.color.room_open_lottery_saiche_0));
                }
                tv_open_lottery_num.setBackground(bg);
                break;
            case 8:
                ImageView iv_open_lottery_num = holder.findViewCached(R.id.iv_open_lottery_num);
                // "1" to "5" map to their die images; "6" and any other value, such as "0", show
                // saizi_6.
                if (data1.equals("1")) {
                    iv_open_lottery_num.setImageResource(R.mipmap.saizi_1);
                } else if (data1.equals("2")) {
                    iv_open_lottery_num.setImageResource(R.mipmap.saizi_2);

                } else if (data1.equals("3")) {
                    iv_open_lottery_num.setImageResource(R.mipmap.saizi_3);

                } else if (data1.equals("4")) {
                    iv_open_lottery_num.setImageResource(R.mipmap.saizi_4);

                } else if (data1.equals("5")) {
                    iv_open_lottery_num.setImageResource(R.mipmap.saizi_5);

                } else {
                    iv_open_lottery_num.setImageResource(R.mipmap.saizi_6);
                }


                break;
            default:
                // Plain text with no background handling.
                holder.setItemText(R.id.tv_open_lottery_num, data1);
                break;


        }


    }
}
