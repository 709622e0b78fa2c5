/*
 * Binds one row of a shared list: the item is cast to the bean type that kind names, then the
 * row's text and image views are filled. Text goes through the holder's setText2, amounts through
 * AppUtils.formatAmount, and images load through Glide with context. Buttons either register with
 * the holder as clickable children or get a ClickHandler that copies the row's order number. The
 * kind is fixed at construction, so every item in the list must be of that kind's type.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.bean.ActionItem;
import app.bean.AnchorListResponse;
import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import app.room.callback.ClickHandler;
import bean.ConfirmDialog;
import bean.LotteryItem2;
import bean.OrderDetail;
import bean.OrderRecord;
import app.room.model.RoomItem;
import app.bean.RecordResponse;
import app.model.HttpResponse;
import app.response.RecordsResponse;
import app.util2.AppUtils;
import bean.AccountInfo;
import bean.AchievementsResponse;
import bean.ChooseItem;
import bean.VipSetInfo;
import bean.WashRecord;
import model.BalanceResponse;
import model.PageResponse;
import xazqcu.vlehgz.ioxfay.R;

/**
 * List adapter shared by many screens; kind picks how a row is filled: 1 a task (its ask and
 * claim buttons report child clicks), 2 a chosen bet, 3 and 21 a live room, 4 a lottery of the latest
 * draws, 5 a followed anchor, 7 a customer-service contact; and for the mine screens 0 a bet
 * record, 6 and 14 an account change, 8 an invited user, 9 a commission payment, 10 a commission
 * rule, 11 a game platform balance (its transfer-out button reports a child click), 15 a VIP
 * level, 18 a claimed wash-code rebate; and for the wallet 12 a recharge record and 20 a withdrawal
 * record (their copy views copy the order number), 13 an agent recharge line (its buttons report
 * child clicks). Rows of other kinds are shown as laid out.
 */
public class LotteryOpenView extends ItemAdapter {
    /**
     * Chosen once per list; an item that is not the bean type this kind casts to throws
     * ClassCastException in convert.
     */
    public final int kind;

    public LotteryOpenView(int layoutId, int kind, Context context, List list) {
        super(list, layoutId);
        this.kind = kind;
        // Set after super because the superclass constructor takes only the list and the layout;
        // the Glide loads of kinds 3, 21 and 5 use it.
        this.context = context;
    }

    @Override
    public void convert(FollowViewHolder holder, Object item) {
        switch (kind) {
            case 1: {
                ConfirmDialog task = (ConfirmDialog) item;
                holder.setText2(R.id.tv_title, task.getTitle());
                holder.setText2(R.id.tv_content, task.getDetail());
                // Status 0: not done yet, the button leads to the game; otherwise the reward can
                // be claimed.
                holder.setText2(R.id.btn_lingqu, task.getStatus() == 0 ? "去完成" : "领取");
                // Registering the ask and claim buttons makes their taps arrive as child clicks
                // instead of row clicks.
                holder.addClickableView(R.id.ask);
                holder.addClickableView(R.id.btn_lingqu);
                break;
            }
            case 3:
            case 21: {
                // A live room (21: a cell of the room's "more rooms" drawer).
                RoomItem room = (RoomItem) item;
                holder.setText2(R.id.tv_title, room.getTitle());
                // The cover is loaded on every bind, so a reused row gets this room's image.
                Glide.with(context).load(room.getLiveImage()).into((ImageView) holder.getView(R.id.iv_image));
                break;
            }
            case 4: {
                LotteryItem2 lottery = (LotteryItem2) item;
                // Only the lottery's name is set here.
                holder.setText2(R.id.tv_name, lottery.getName());
                break;
            }
            case 5: {
                AnchorListResponse.Anchor anchor = (AnchorListResponse.Anchor) item;
                holder.setText2(R.id.tv_name, anchor.getNickname());
                // liveIn is compared as the string "1", so any other value, null included, reads
                // as 未开播.
                holder.setText2(R.id.tv_status, "1".equals(anchor.getLiveIn()) ? "直播中" : "未开播");
                Glide.with(context).load(anchor.getAvatar()).into((ImageView) holder.getView(R.id.iv_image));
                break;
            }
            case 7: {
                ActionItem contact = (ActionItem) item;
                holder.setText2(R.id.tv_name, contact.getName());
                holder.setText2(R.id.tv_content, contact.getCode());
                break;
            }
            case 2: {
                // A chosen bet in the confirm popup: its choice, odds and stake (set by
                // LottertFragment.refreshBetSummary).
                ChooseItem bet = (ChooseItem) item;
                holder.setText2(R.id.codeNumber, bet.getInfo());
                holder.setText2(R.id.codeOdds, bet.getOdds());
                // Only the stake goes through formatAmount; the choice and the odds are shown as
                // the bean gives them.
                holder.setText2(R.id.codeValue, AppUtils.formatAmount(bet.getMoney()));
                break;
            }
            case 12: {
                // A recharge order; tapping its copy view copies the order number (ClickHandler 7).
                OrderDetail recharge = (OrderDetail) item;
                holder.setText2(R.id.tv_name, recharge.getOrder_no());
                holder.setText2(R.id.tv_time, recharge.getCreate_time());
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(recharge.getMoney()));
                // Only status 1 reads as 已到账; every other status, including unknown ones, shows as
                // 待支付.
                holder.setText2(R.id.tv_status, recharge.getStatus() == 1 ? "已到账" : "待支付");
                // A new ClickHandler is set on every bind and replaces the one a reused row
                // carried, so the copy view always takes this row's order.
                holder.getView(R.id.tv_copy).setOnClickListener(new ClickHandler(7, this, recharge));
                break;
            }
            case 13: {
                // An agent recharge line: its copy and agent-page buttons report child clicks.
                AccountInfo account = (AccountInfo) item;
                // The two account texts fill the name and content lines.
                holder.setText2(R.id.tv_name, account.getWechatAccount());
                holder.setText2(R.id.tv_content, account.getAlipayAccount());
                // The three buttons are only registered here; their actions come from the screen's
                // child-click listener.
                holder.addClickableView(R.id.btn_wx);
                holder.addClickableView(R.id.btn_al);
                holder.addClickableView(R.id.btn_zx);
                break;
            }
            case 20: {
                // A withdrawal order; tapping its copy view copies the order number (ClickHandler 6).
                OrderRecord withdrawal = (OrderRecord) item;
                holder.setText2(R.id.tv_name, withdrawal.getBank_name());
                holder.setText2(R.id.tv_time, withdrawal.getCreate_time());
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(withdrawal.getMoney()));
                // Status 0 shows 审核中 and 1 shows 已到账; any other value, for example 2, shows 已拒绝.
                holder.setText2(R.id.tv_status, withdrawal.getStatus() == 0 ? "审核中"
                        : withdrawal.getStatus() == 1 ? "已到账" : "已拒绝");
                // The same per-bind replacement as kind 12 is used, with ClickHandler kind 6.
                holder.getView(R.id.tv_copy).setOnClickListener(new ClickHandler(6, this, withdrawal));
                break;
            }
            case 22:
            case 23: {
                // A turntable (23) or skin wheel (22) draw record: prize name, amount and time.
                app.bean.WheelRecord record = (app.bean.WheelRecord) item;
                holder.setText2(R.id.tv_name, record.getName());
                // The prize is shown with 元 appended, so a prize of 5 shows "5元".
                holder.setText2(R.id.tv_prize, record.getPrize() + "元");
                holder.setText2(R.id.tv_time, record.getCtime());
                break;
            }
            case 0: {
                RecordResponse.Record bet = (RecordResponse.Record) item;
                holder.setText2(R.id.tv_name, bet.getGame_name());
                holder.setText2(R.id.tv_time, bet.getBet_time());
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(bet.getBet_amount()));
                // tv_status carries the formatted win amount here, not a status.
                holder.setText2(R.id.tv_status, AppUtils.formatAmount(bet.getWin_amount()));
                break;
            }
            case 6:
            case 14: {
                RecordsResponse.Record change = (RecordsResponse.Record) item;
                holder.setText2(R.id.tv_name, change.getDes());
                holder.setText2(R.id.tv_time, change.getCreate_time());
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(change.getMoney()));
                // tv_status carries the balance after the change, and kinds 6 and 14 bind the same
                // fields.
                holder.setText2(R.id.tv_status, AppUtils.formatAmount(change.getBalance()));
                break;
            }
            case 8: {
                AchievementsResponse.Record user = (AchievementsResponse.Record) item;
                holder.setText2(R.id.tv_name, user.getNick_name());
                holder.setText2(R.id.tv_time, user.getCreate_time());
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(user.getTotal_bet()));
                // The user's member code goes into tv_status.
                holder.setText2(R.id.tv_status, user.getMember_code());
                break;
            }
            case 9: {
                PageResponse.Record reward = (PageResponse.Record) item;
                holder.setText2(R.id.tv_name, reward.getDes());
                holder.setText2(R.id.tv_time, reward.getCreate_time());
                // Only name, time and amount are bound here.
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(reward.getAmount()));
                break;
            }
            case 10: {
                HttpResponse.Rule rule = (HttpResponse.Rule) item;
                // Level and rate are passed to setText2 as the rule gives them, without
                // formatAmount.
                holder.setText2(R.id.tv_name, rule.getLevel());
                holder.setText2(R.id.tv_money, rule.getRate());
                break;
            }
            case 11: {
                BalanceResponse.Item platform = (BalanceResponse.Item) item;
                holder.setText2(R.id.tv_name, platform.getName());
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(platform.getBalance()));
                // Only the transfer-out button reports a child click.
                holder.addClickableView(R.id.tv_transfer_out);
                break;
            }
            case 15: {
                VipSetInfo level = (VipSetInfo) item;
                // The level number is prefixed, so vip 3 shows "VIP3"; level_integral, zfl and yfl
                // go through formatAmount.
                holder.setText2(R.id.tv_name, "VIP" + level.getVip());
                holder.setText2(R.id.tv_time, AppUtils.formatAmount(level.getLevel_integral()));
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(level.getZfl()));
                holder.setText2(R.id.tv_status, AppUtils.formatAmount(level.getYfl()));
                break;
            }
            case 18: {
                WashRecord record = (WashRecord) item;
                // The code amount goes into tv_name and the clean amount into tv_money.
                holder.setText2(R.id.tv_name, AppUtils.formatAmount(record.getCode_amount()));
                holder.setText2(R.id.tv_time, record.getCreate_time());
                holder.setText2(R.id.tv_money, AppUtils.formatAmount(record.getClean_amount()));
                break;
            }
            // Kinds with no case, such as 16 or 17, bind nothing.
            default:
                break;
        }
    }
}
