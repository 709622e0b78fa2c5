/*
 * Binds rows for many RecyclerView lists through one adapter class, with the row kind fixed by an
 * integer viewType given at construction. convert switches on viewType, casts each item to the
 * matching bean and fills that row's views, passing bank-card and plain-string rows on to
 * bindBankItem and bindStringItem. A single mutable selectedPosition is shared by every branch:
 * most compare it with the holder's adapter position to draw a selected or unselected look. A few
 * branches read it as a mode flag instead. Callers change it through setSelectedPosition and must
 * then have the rows rebound for the new look to show.
 */
package app.ui.multiadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import app.room.callback.ClickHandler;
import app.lottery.adapter.LotteryOpenAdapter;
import app.util2.AppUtils;

import bean.BankCardDetail;
import bean.BankCardInfo;
import bean.BankCardItem;
import response.BankChannelItem;
import bean.BankSelectItem;
import model.ChannelItem;
import bean.GameItem2;
import bean.GameResult;
import bean.LotteryIssueItem;
import app.model.NoticeItem;
import bean.NoticeItem2;
import bean.OrderItem;
import bean.PayChannelItem;
import bean.RechargeChannelItem;

import app.request.RangeOption;

import image.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import helper.RxHelper;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Rows are bound from whatever layout id is passed to the superclass, so each viewType only works
 * with a layout holding the view ids its branch looks up; a missing id makes getView return
 * something the branch then casts and uses.
 */
public final class MultiTypeAdapter extends ItemAdapter {
    /**
     * Used for resource lookups (colors, strings) and as the context handed to the image loaders
     * and nested adapters.
     */
    public final Context context;
    /**
     * Fixed for the adapter's lifetime; every switch in this class branches on it, so one instance
     * never mixes row kinds.
     */
    public final int viewType;
    /**
     * Usually the adapter position of the highlighted row, -1 meaning none. Type 9 reads 1 and 2
     * as display modes, and type 4 treats 2001 as a switch to a different nested adapter.
     */
    public int selectedPosition;
    /**
     * Starts with no row selected, so every row draws in its unselected style until
     * setSelectedPosition is called.
     */
    public MultiTypeAdapter(int layout, List items, Context context, int viewType) {
        super(items, layout);
        this.context = context;
        this.viewType = viewType;
        this.selectedPosition = -1; // Initialize to an invalid position
    }

    /**
     * Same as the first constructor but takes the starting selection directly; note the order here
     * is selectedPosition then viewType, both ints, so swapping them compiles silently.
     */
    public MultiTypeAdapter(int layout, List items, Context context, int selectedPosition,int viewType) {
        super(items, layout);
        this.context = context;
        this.viewType = viewType;
        this.selectedPosition = selectedPosition;
    }
    /**
     * Picks the starting selection from the items' own isDv flag; this overload puts viewType
     * before the context and the list.
     */
    public MultiTypeAdapter(int layout, int viewType, Context context, List items) {
        super(items, layout);
        this.viewType = viewType;
        // type 11 keeps the default selection of 0 and does not scan for a default item
        if (viewType != 11) {
            this.selectedPosition = -1;
        }
        this.context = context;
        // Each scan casts every item, so the list must hold only the bean type named for that
        // viewType or a ClassCastException is thrown. The loops never break, so the last flagged
        // item wins: with flags at indices 1 and 3, selectedPosition ends as 3. With no flagged
        // item it stays -1.
        switch (viewType) {
            case 8:
                for (int i = 0; i < items.size(); i++) {
                    if (((BankCardItem) items.get(i)).isDv()) {
                        this.selectedPosition = i;
                    }
                }
                break;
            // No scan here, so selection is left at the int default of 0 and the first row starts
            // highlighted.
            case 11:
                break;
            case 17:
                for (int i = 0; i < items.size(); i++) {
                    if (((BankCardDetail) items.get(i)).isDv()) {
                        this.selectedPosition = i;
                    }
                }
                break;
            // Types 17 and 18 hold BankCardDetail items and scan them the same way.
            case 18:
                for (int i = 0; i < items.size(); i++) {
                    if (((BankCardDetail) items.get(i)).isDv()) {
                        this.selectedPosition = i;
                    }
                }
                break;
            // Any other viewType is scanned as a list of BankCardInfo.
            default:
                for (int i = 0; i < items.size(); i++) {
                    if (((BankCardInfo) items.get(i)).isDv()) {
                        this.selectedPosition = i;
                    }
                }
                break;
        }
    }
    /**
     * Called by the superclass for each row being bound; reads the holder's current adapter
     * position rather than a stored index, so highlighting follows the row's place in the list at
     * bind time.
     */
    @Override
    public final void convert(app.follow.list.FollowViewHolder holder, Object o) {
        switch (viewType){
            case 2:
                GameItem2 gameItem2 = (GameItem2) o;
                TextView title_game = (TextView) holder.getView(R.id.title_game);
                View view = (View) holder.getView(R.id.view);
                ImageView icon = (ImageView) holder.getView(R.id.game_icon);
                title_game.setText(gameItem2.getGameName());
                icon.setImageResource(gameItem2.getImage());
                int position = holder.getAbsoluteAdapterPosition();
                // Only layouts that contain R.id.view get the selection marker and color change;
                // otherwise only the title and icon are set.
                if(view != null){
                    if(selectedPosition == position){
                        view.setVisibility(View.VISIBLE);
                        title_game.setTextColor(context.getResources().getColor(R.color.main_red));
                    } else {
                        view.setVisibility(View.INVISIBLE);
                        title_game.setTextColor(context.getResources().getColor(R.color.black));
                    }
                }
                break;
            case 5:
                NoticeItem2 noticeItem2 = (NoticeItem2) o;
                TextView title = (TextView) holder.getView(R.id.content);
                title.setText(noticeItem2.getTitle());
                int position1 = holder.getAbsoluteAdapterPosition();
                // The selected notice title gets the filled background and white text; all others
                // get the unselect background and black text, which also resets recycled rows.
                if(selectedPosition == position1){
                    title.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape_corners);
                    title.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    title.setBackgroundResource(R.drawable.btn_home_notice_unselect);
                    title.setTextColor(context.getResources().getColor(R.color.black));
                }
                break;
            case 3:
                LotteryIssueItem lotteryIssueItem = (LotteryIssueItem) o;
                TextView time = (TextView) holder.getView(R.id.tvtime);
                TextView status = (TextView) holder.getView(R.id.tv_analyse);
                if (lotteryIssueItem.getIssue() != null) {
                    time.setText(lotteryIssueItem.getIssue());
                }
                status.setText(lotteryIssueItem.getAnalyse());
                // A fresh horizontal layout manager is set on every bind, replacing whatever a
                // recycled row held.
                RecyclerView lby_recycler = (RecyclerView) holder.getView(R.id.recycler);
                lby_recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                String ball = lotteryIssueItem.getCode();
                if (ball != null) {
                    // The code string is split on single spaces, one ball per piece: "01 02 03"
                    // gives three entries. Two spaces in a row give an empty entry between them.
                    List ballList = Arrays.asList(ball.split(" "));
                    // The nested ball adapter receives this adapter's selectedPosition and mode 0;
                    // type 4 passes mode 1.
                    lby_recycler.setAdapter(new LotteryBallAdapter(ballList, context, selectedPosition, 0));
                } else {
                    // Clearing the adapter stops a recycled row from showing the previous item's
                    // balls.
                    lby_recycler.setAdapter(null);
                }
                break;
            case 4:
                GameResult gameResult = (GameResult) o;
                int position2 = holder.getAbsoluteAdapterPosition();
                TextView title2 = (TextView) holder.getView(R.id.time);
                TextView status2 = (TextView) holder.getView(R.id.tv_analyse);
                if (gameResult.getIssue() != null) {
                    String key = MyApplication.youmengKey;
                    // The issue must contain a hyphen, since index 1 of the split is read;
                    // "123-45" is shown as "123" over "45" on two lines.
                    String time2 = gameResult.getIssue().split("-")[0] + "\n" + gameResult.getIssue().split("-")[1] ;
                    title2.setText(time2);
                }
                status2.setText(gameResult.getAnalyse());
                LinearLayout layout_bg = (LinearLayout) holder.getView(R.id.layout_bg);
                // Rows alternate backgrounds by position: position 4 is even and gets white,
                // position 3 is odd and gets bg_color_header_1.
                if(position2 % 2 == 0){
                    RxHelper.applyBackgroundColor(context, R.color.white,layout_bg);
                } else {
                    RxHelper.applyBackgroundColor(context, R.color.bg_color_header_1,layout_bg);
                }
                RecyclerView ball_recyclerView = (RecyclerView) holder.getView(R.id.recycler);
                ball_recyclerView.setLayoutManager(new XLinearLayoutManager(RecyclerView.HORIZONTAL));
                String ball2 = gameResult.getCode();
                if (ball2 != null) {
                    List ballList2 = Arrays.asList(ball2.split(" "));
                    ball_recyclerView.setLayoutManager(new XLinearLayoutManager(RecyclerView.HORIZONTAL));
                    // With selectedPosition 2001 the code is wrapped in a one-item GameResult list
                    // and shown through LotteryOpenAdapter instead of ball-by-ball. The break
                    // inside this block leaves the whole switch, so the LotteryBallAdapter line
                    // below is skipped.
                    if(selectedPosition == 2001){
                        List<GameResult> resultList = new ArrayList<>();
                        GameResult gameResult2 = new GameResult();
                        gameResult2.setCode(ball2);
                        resultList.add(gameResult2);
                        ball_recyclerView.setAdapter(new LotteryOpenAdapter(R.layout.item_telteria_lottery_open,1,context, resultList ));
                       break;
                    }
                    ball_recyclerView.setAdapter(new LotteryBallAdapter(ballList2, context, selectedPosition,1));
                } else {
                    ball_recyclerView.setAdapter(null);
                }
                break;
            case 7:
                RangeOption rangeOption = (RangeOption) o;
                TextView tv_style = (TextView) holder.getView(R.id.tv_style);
                LinearLayout layout= (LinearLayout) holder.getView(R.id.layout);
                ImageView icon_tip = (ImageView) holder.getView(R.id.icon_tip);
                tv_style.setText(rangeOption.getTitle());
                int position7 = holder.getAbsoluteAdapterPosition();
                // Selection shows the tip icon, red text and the select background; the else
                // branch undoes all three so reused rows do not keep a stale highlight.
                if(selectedPosition == position7){
                    icon_tip.setVisibility(View.VISIBLE);
                        tv_style.setTextColor(context.getResources().getColor(R.color.main_red));
                        layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                } else {
                    icon_tip.setVisibility(View.GONE);
                        tv_style.setTextColor(context.getResources().getColor(R.color.black));
                        layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                }
                break;
            case 16:
                ChannelItem channel = (ChannelItem) o;
                final TextView tv_style2 = (TextView) holder.getView(R.id.tv_style);
                RelativeLayout layout2 = (RelativeLayout) holder.getView(R.id.layout);
                ImageView icon_tip2 = (ImageView) holder.getView(R.id.icon_tip);
                TextView youhui2 = (TextView) holder.getView(R.id.youhui);
                // The discount badge is always hidden for this row kind.
                youhui2.setVisibility(View.GONE);
                tv_style2.setText(channel.getChannel_name());
                int position16 = holder.getAbsoluteAdapterPosition();
                if(selectedPosition == position16){
                    icon_tip2.setVisibility(View.VISIBLE);
                    tv_style2.setTextColor(context.getResources().getColor(R.color.main_red));
                    layout2.setBackgroundResource(R.drawable.rechare_style_select_bg);
                } else {
                    icon_tip2.setVisibility(View.GONE);
                    tv_style2.setTextColor(context.getResources().getColor(R.color.black));
                    layout2.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                }
                break;
            case 15:
                BankChannelItem bankChannel = (BankChannelItem) o;
                TextView tv_style3 = (TextView) holder.getView(R.id.tv_style);
                RelativeLayout layout3 = (RelativeLayout) holder.getView(R.id.layout);
                ImageView icon_tip3 = (ImageView) holder.getView(R.id.icon_tip);
                TextView youHui = (TextView) holder.getView(R.id.youhui);
                // A discount of exactly 0 hides the badge; any other value shows "+" followed by
                // the item's formatted discount string.
                if(bankChannel.getDiscount_bill() ==0){
                    youHui.setVisibility(View.GONE);
                } else {
                    youHui.setVisibility(View.VISIBLE);
                    youHui.setText("+" + bankChannel.getDiscountBillStr());
                }
                tv_style3.setText(bankChannel.getBank_name());
                int position15 = holder.getAbsoluteAdapterPosition();
                if(selectedPosition == position15){
                    icon_tip3.setVisibility(View.VISIBLE);
                        tv_style3.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                        layout3.setBackgroundResource(R.drawable.rechare_style_select_bg);
                } else {
                    icon_tip3.setVisibility(View.GONE);
                        tv_style3.setTextColor(context.getResources().getColor(R.color.black));
                        layout3.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                }
                break;
            case 14:
                PayChannelItem payChannelItem = (PayChannelItem) o;
                TextView tv_style4 = (TextView) holder.getView(R.id.tv_style);
                LinearLayout layout4 = (LinearLayout) holder.getView(R.id.layout);
                TextView recommed = (TextView) holder.getView(R.id.recommed);
                tv_style4.setText(payChannelItem.getName());
                ImageView icon_tip4 = (ImageView) holder.getView(R.id.icon_tip);
                ImageView icon_pay = (ImageView) holder.getView(R.id.icon_pay);
                // The icon is loaded through Glide from the item's URL as a Drawable into
                // icon_pay, on every bind.
                RequestManager manager = Glide.with(context);
                String url2 = payChannelItem.getIconUrl();
                manager.as(Drawable.class).load(url2).into(icon_pay);
                int position14 = holder.getAbsoluteAdapterPosition();
                if(selectedPosition == position14){
                        tv_style4.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                        layout4.setBackgroundResource(R.drawable.rechare_style_select_bg);
                        icon_tip4.setVisibility(View.VISIBLE);

                } else {
                        tv_style4.setTextColor(context.getResources().getColor(R.color.black));
                        layout4.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                        icon_tip4.setVisibility(View.GONE);
                }
                // The recommend badge is set in both branches, so recycled rows never keep it by
                // mistake.
                if(payChannelItem.isIsRecommend()){
                    recommed.setVisibility(View.VISIBLE);
                } else {
                    recommed.setVisibility(View.GONE);
                }
                break;
            case 13:
                RechargeChannelItem channelItem = (RechargeChannelItem) o;
                TextView tv_style5 = (TextView) holder.getView(R.id.tv_style);
                RelativeLayout layout5 = (RelativeLayout) holder.getView(R.id.layout);
                ImageView icon_tip5 = (ImageView) holder.getView(R.id.icon_tip);
                TextView youhui = (TextView) holder.getView(R.id.youhui);
                // Unlike type 15, the badge is hidden by comparing the formatted string with
                // "0.0%", so a zero discount formatted any other way still shows the badge.
                if("0.0%".equals(channelItem.getDiscountBillStr())){
                    youhui.setVisibility(View.GONE);
                } else {
                    youhui.setVisibility(View.VISIBLE);
                    youhui.setText("+" + channelItem.getDiscountBillStr());
                }
                tv_style5.setText(channelItem.getName());
                int position13 = holder.getAbsoluteAdapterPosition();
                if(selectedPosition == position13){
                    icon_tip5.setVisibility(View.VISIBLE);
                        tv_style5.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                        layout5.setBackgroundResource(R.drawable.rechare_style_select_bg);
                } else {
                    icon_tip5.setVisibility(View.GONE);
                        tv_style5.setTextColor(context.getResources().getColor(R.color.black));
                        layout5.setBackgroundResource(R.drawable.rechare_style_unselect_bg);                }
                break;
            case 10:
                NoticeItem noticeItem = (NoticeItem) o;
                LinearLayout down = (LinearLayout) holder.getView(R.id.layout_down);
                int position10 = holder.getAbsoluteAdapterPosition();
                // The row whose position equals selectedPosition shows its expanded layout_down;
                // all others collapse it with GONE.
                if (position10 == selectedPosition) {
                    down.setVisibility(View.VISIBLE);
                } else {
                    down.setVisibility(View.GONE);
                }
                holder.setText2(R.id.tv_title, noticeItem.getTitle());
                holder.setText2(R.id.tv_singe_title, noticeItem.getContent());
                holder.setText2(R.id.tv_content, noticeItem.getContent());
                holder.setText2(R.id.tv_time, noticeItem.getPubDateTime());
                // A new ClickHandler is built on every bind with this adapter and the holder, and
                // attached to the header layout_up.
                ClickHandler clickHandler = new ClickHandler(5, this, holder);
                holder.getView(R.id.layout_up).setOnClickListener(clickHandler);
                break;

            // Types 17 and 18, and any viewType not listed in this switch, cast the item to
            // BankCardDetail and hand it to bindBankItem.
            case 18:
            case 17:
            default:
                bindBankItem(holder, (BankCardDetail) o);
                break;
            case 9:
                OrderItem orderItem = (OrderItem) o;
                // The amount is shown with "RMB" appended to the item's money value.
                holder.setText2(R.id.money, orderItem.getMoney() + "RMB");
                holder.setText2(R.id.time, orderItem.getTime());
                int isAudit = orderItem.getIsAudit();
                TextView tosellorbuy = (TextView) holder.getView(R.id.tosellorbuy);
                TextView order_status = (TextView) holder.getView(R.id.order_status);
                // audit state: -1 failed, 0 pending, 1 passed
                if (isAudit == -1) {
                    order_status.setText("\u5ba1\u6838\u5931\u8d25");
                } else if (isAudit == 0) {
                    order_status.setText("\u672a\u5ba1\u6838");
                } else if (isAudit == 1) {
                    order_status.setText("\u5ba1\u6838\u6210\u529f");
                }
                // tosellorbuy is registered with the holder as a clickable view, so taps on it are
                // reported through the holder's click mechanism.
                holder.addClickableView(R.id.tosellorbuy);
                // Here selectedPosition is a mode, not a row index: 1 shows the rate text and the
                // action button and hides the status; 2 shows the status and hides the button. Any
                // other value changes neither view's visibility.
                if (selectedPosition == 1) {
                    holder.setText2(R.id.youhui, "+" + orderItem.getBuyerRateStr());
                    tosellorbuy.setVisibility(View.VISIBLE);
                    order_status.setVisibility(View.GONE);
                } else if (selectedPosition == 2) {
                    tosellorbuy.setVisibility(View.GONE);
                    order_status.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                BankCardInfo bankCardInfo = (BankCardInfo) o;
                ImageView iv_choose2 = (ImageView) holder.getView(R.id.iv_choose);
                TextView card_num2 = (TextView) holder.getView(R.id.card_num);
                card_num2.setVisibility(View.VISIBLE);
                String baankaccount = bankCardInfo.getBankAccount();
                // Only the last four characters are shown after the R.string.wh prefix: an account
                // of "6222001234" has length 10, so substring(6, 10) gives "1234". An account
                // shorter than four characters throws StringIndexOutOfBoundsException.
                String account = context.getResources().getString(R.string.wh) + baankaccount.substring(baankaccount.length() - 4, baankaccount.length());
                card_num2.setText(account);
                int position6 = holder.getAbsoluteAdapterPosition();
                // The choose or unchoose image is set on every bind, so only the row at
                // selectedPosition shows as chosen.
                if (selectedPosition == position6) {
                    iv_choose2.setImageResource(R.drawable.ic_choose);
                } else {
                    iv_choose2.setImageResource(R.drawable.ic_unchoose);
                }
                holder.setText2(R.id.card_name, bankCardInfo.getBankName());
                ImageView icon2 = (ImageView) holder.getView(R.id.icon);
                ImageLoader.loadImage(context, bankCardInfo.getBankIcon(), icon2, 0, null);
                break;
            case 8:
                BankCardItem bankCardItem = (BankCardItem) o;
                ImageView iv_choose = (ImageView) holder.getView(R.id.iv_choose);
                TextView card_num = (TextView) holder.getView(R.id.card_num);
                card_num.setVisibility(View.VISIBLE);
                String baankaccount2 = bankCardItem.getBankAccount();
                // Same last-four rule as type 6; the account must have at least four characters.
                String account2 = context.getResources().getString(R.string.wh) + baankaccount2.substring(baankaccount2.length() - 4, baankaccount2.length());
                card_num.setText(account2);
                int position8 = holder.getAbsoluteAdapterPosition();
                if (selectedPosition == position8) {
                    iv_choose.setImageResource(R.drawable.ic_choose);
                } else {
                    iv_choose.setImageResource(R.drawable.ic_unchoose);
                }
                holder.setText2(R.id.card_name, bankCardItem.getBankName());
                ImageView bankIcon = (ImageView) holder.getView(R.id.icon);
                ImageLoader.loadImage(context, bankCardItem.getBankIcon(), bankIcon, 0, null);
                break;
            case 11:
                BankSelectItem bankSelectItem = (BankSelectItem) o;
                ImageView iv_choose3 = (ImageView) holder.getView(R.id.iv_choose);
                View bg = (View) holder.getView(R.id.bank_item_bg);
                int position11 = holder.getAbsoluteAdapterPosition();
                // The selected bank gets the choose background on the check image plus the visible
                // highlight view bank_item_bg; others hide it with GONE.
                if (selectedPosition == position11) {
                    iv_choose3.setBackgroundResource(R.drawable.bank_ic_choose);
                    bg.setVisibility(View.VISIBLE);
                } else {
                    iv_choose3.setBackgroundResource(R.drawable.bank_ic_unchoose);
                    bg.setVisibility(View.GONE);
                }
                holder.setText2(R.id.card_name, bankSelectItem.getBankName());
                ImageView icon3 = (ImageView) holder.getView(R.id.icon);
                ImageLoader.loadImage(context, bankSelectItem.getBankIcon(), icon3, 0, null);
                break;
            case 0:
            case 1:
            case 12:
                // Types 0, 1 and 12 expect plain String items.
                String getStringValue = (String) o;
                bindStringItem(holder, getStringValue);
                break;
        }
    }



    /**
     * Handles BankCardDetail rows: type 17 draws a selectable list entry, while every other type
     * it receives draws a card face with a gradient and an action button.
     */
    public final void bindBankItem(app.follow.list.FollowViewHolder holder, BankCardDetail bankCardItem) {
        switch (viewType){
            case 17:
                ImageView iv_choose = (ImageView) holder.getView(R.id.iv_choose);
                TextView card_num = (TextView) holder.getView(R.id.card_num);
                ImageView icon = (ImageView) holder.getView(R.id.icon);
                int position17 = holder.getAbsoluteAdapterPosition();
                String baankaccount = bankCardItem.getBank_account();
                // maskRange is given the start index length - 4 along with the account, so the
                // account needs at least four characters for a non-negative index.
                card_num.setText(context.getResources().getString(R.string.wh) + AppUtils.maskRange(baankaccount.length() - 4, baankaccount));
                if (selectedPosition == position17) {
                    iv_choose.setImageResource(R.drawable.ic_choose);
                } else {
                    iv_choose.setImageResource(R.drawable.ic_unchoose);
                }
                holder.setText2(R.id.card_name, bankCardItem.getBank_name());
                ImageLoader.loadImage(context, bankCardItem.getBank_icon(), icon, 0, null);
                break;
            default:
                int position = holder.getAbsoluteAdapterPosition();
                ImageView icon2 = (ImageView) holder.getView(R.id.icon);
                TextView init_account2 = (TextView) holder.getView(R.id.init_account);
                LinearLayout layout_bankcard_bg2 = (LinearLayout) holder.getView(R.id.layout_bankcard_bg);
                holder.setText2(R.id.bank_name, bankCardItem.getBank_name());
                String key = MyApplication.youmengKey;
                // Both color strings must be in a form Color.parseColor accepts, or it throws
                // IllegalArgumentException and the row is not bound.
                int[] colors2 = {Color.parseColor(bankCardItem.getColor_start()),Color.parseColor(bankCardItem.getColor_end())};
                // The two colors run left to right across the card; setCornerRadius takes pixels,
                // so the rounding does not scale with screen density.
                GradientDrawable bankGradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors2);
                bankGradientDrawable2.setCornerRadius(10);
                layout_bankcard_bg2.setBackgroundDrawable(bankGradientDrawable2);
                String baankaccount2 = bankCardItem.getBank_account();
                String account2 = AppUtils.maskRange(baankaccount2.length() - 4, baankaccount2);
                holder.setText2(R.id.bank_account, account2);
                ImageLoader.loadImage(context, bankCardItem.getBank_icon(), icon2, 0, null);
                // init_account is registered as clickable, and its text, background and grey text
                // color are set on every bind.
                holder.addClickableView(R.id.init_account);
                init_account2.setText(context.getResources().getString(R.string.jcbd ));
                init_account2.setBackgroundResource(R.drawable.mine_btn_unlogin1);
                init_account2.setTextColor(context.getResources().getColor(R.color.color_auxiliary_fond_grey));
                break;
        }
    }

    /**
     * Binds String rows: types 0 and 1 are amount chips that differ only in which TextView holds
     * the text, and the default (reached with 12) is an option tile like type 7.
     */
    public final void bindStringItem(app.follow.list.FollowViewHolder holder, String t) {
            switch (viewType){
                case 0:
                    LinearLayout item_layout = (LinearLayout) holder.getView(R.id.item_layout);
                    TextView tv_bs = (TextView) holder.getView(R.id.tv_bs);
                    TextView fuhao = (TextView) holder.getView(R.id.fuhao);
                    holder.setText2(R.id.tv_bs, t);
                    int position = holder.getAbsoluteAdapterPosition();
                    // A selected chip gets the on background with white value and symbol text;
                    // others get the un background and black text.
                    if(selectedPosition == position){
                        item_layout.setBackgroundResource(R.drawable.lottery_money_on);
                        tv_bs.setTextColor(context.getResources().getColor(R.color.white));
                        fuhao.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        item_layout.setBackgroundResource(R.drawable.lottery_money_un);
                        tv_bs.setTextColor(context.getResources().getColor(R.color.black));
                        fuhao.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    break;
                case 1:
                    LinearLayout item_layout2 = (LinearLayout) holder.getView(R.id.item_layout);
                    TextView money = (TextView) holder.getView(R.id.money);
                    TextView fuhao2 = (TextView) holder.getView(R.id.fuhao);
                    holder.setText2(R.id.money, t);
                    int position2 = holder.getAbsoluteAdapterPosition();
                    if(selectedPosition == position2){
                        item_layout2.setBackgroundResource(R.drawable.lottery_money_on);
                        money.setTextColor(context.getResources().getColor(R.color.white));
                        fuhao2.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        item_layout2.setBackgroundResource(R.drawable.lottery_money_un);
                        money.setTextColor(context.getResources().getColor(R.color.black));
                        fuhao2.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    break;
                default:
                    final TextView tv_style = (TextView) holder.getView(R.id.tv_style);
                    LinearLayout layout = (LinearLayout) holder.getView(R.id.layout);
                    ImageView icon_tip = (ImageView) holder.getView(R.id.icon_tip);
                    tv_style.setText(t);
                    int position1 = holder.getAbsoluteAdapterPosition();
                    // The selected tile shows its tip icon and uses the recharge_choose_boxes_text
                    // color; others hide the icon and fall back to black.
                    if(selectedPosition == position1){
                        icon_tip.setVisibility(View.VISIBLE);
                            tv_style.setTextColor(context.getResources().getColor(R.color.recharge_choose_boxes_text));
                            layout.setBackgroundResource(R.drawable.rechare_style_select_bg);
                    } else {
                        icon_tip.setVisibility(View.GONE);
                            tv_style.setTextColor(context.getResources().getColor(R.color.black));
                            layout.setBackgroundResource(R.drawable.rechare_style_unselect_bg);
                    }
                    break;
            }
    }


    /**
     * Every viewType branch stores the given position the same way, including the default. Nothing
     * here notifies the RecyclerView, so the highlight only moves once the caller triggers a
     * rebind, for example with notifyDataSetChanged; passing -1 clears the selection for
     * index-based types.
     */
    public final void setSelectedPosition(int position) {
        switch (viewType) {
            case 0:
                selectedPosition = position;
                break;
            case 1:
               selectedPosition = position;
                break;
            case 2:
                selectedPosition = position;
                break;
            case 5:
                selectedPosition = position;
                break;
            case 6:
            case 8:
                selectedPosition = position;
                break;
            case 7:
                selectedPosition = position;
                break;
            case 11:
                selectedPosition = position;
                break;
            case 12:
                selectedPosition = position;
                break;
            case 13:
                selectedPosition = position;
                break;
            case 14:
                selectedPosition = position;
                break;
            case 15:
                selectedPosition = position;
                break;
            case 16:
                selectedPosition = position;
                break;
            default:
                selectedPosition = position;
                break;
        }
    }
}
