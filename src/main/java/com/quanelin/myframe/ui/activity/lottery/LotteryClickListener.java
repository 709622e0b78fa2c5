/*
 * Serves as one click handler for several screens, with mode choosing how the untyped target,
 * extra1 and extra2 are cast. Mode 0 selects a player in a lottery code list and fills the watcher
 * score board, jackpot animation, prize counter and position list on the lottery activity. Mode 1
 * and the default branch read a PIN entry, then either submit a withdrawal or begin setting a
 * withdrawal password, on a coin-selling activity and a withdrawal fragment. Mode 3 validates and
 * submits a complaint about the current room. Mode 4 marks a notice read, updates its unread badge
 * and moves the row highlight.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.opensource.svgaplayer.SVGAImageView;
import xazqcu.vlehgz.ioxfay.R;
import com.quanelin.myframe.ui.activity.lottery.util.CenterLayoutManager;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import java.util.Arrays;
import java.util.List;

import app.notice.NoticeAdapter;
import app.ui.badge.BadgeView;
import app.ui.badge.CountBadge;
import app.ui.common.ToastUtil;
import app.ui.common.UserCache;
import app.util.DialogUtil;
import app.follow.list.FollowViewHolder;
import app.json.codec.GlUtil;
import app.ui.support.EmptyMarker;
import app.lottery.listener.LotteryCodeAdapter;
import app.lottery.model.DrawTypeInfo;
import app.lottery.model.MemberInfo;
import app.lottery.model.PositionSelection;
import app.lottery.ui.SvgaCallback;
import message.MessageItem;
import app.notice.NoticeItemAdapter;
import app.presenter5.MainPresenter;
import app.request.AnchorMessageRequest;
import svga.SvgaLoader;
import text.StringUtil;
import app.trade.presenter.CoinPresenter;
import app.adapter3.WatchAdapter;
import app.mine.request.WithdrawalPresenter;

public final class LotteryClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes the types that target, extra1 and extra2 must hold;
     * a mismatch only shows up as a ClassCastException when the view is tapped.
     */
    public final int mode;
    public final Object target;
    /**
     * Each branch gives the two extras its own meaning: a member and its view holder, a PIN field
     * and an amount string, two text fields, or a notice and its holder.
     */
    public final Object extra1;
    public final Object extra2;

    public LotteryClickListener(Object target, Object extra1, Object extra2, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LotteryCodeAdapter adapter = (LotteryCodeAdapter) this.target;
                MemberInfo memberInfo = (MemberInfo) this.extra1;
                FollowViewHolder holder = (FollowViewHolder) this.extra2;
                // The click does nothing unless the adapter is showing codes.
                if (adapter.showCode) {

                    // The previous row's member is cleared and redrawn before the new index is
                    // stored, so selectedIndex must still be a valid position in items when the
                    // click arrives.
                    int oldPosition = (int) adapter.selectedIndex;
                    ((MemberInfo) adapter.items.get(oldPosition)).setSelected(false);
                    adapter.notifyItemChanged(oldPosition);

                    // The index is found with indexOf, so it relies on MemberInfo equality, and
                    // this new index is what pendingCardIndex is compared against below.
                    adapter.selectedIndex = adapter.items.indexOf(memberInfo);
                    holder.getView(R.id.live_glow1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.live_glow).setVisibility(View.VISIBLE);
                    EmptyMarker markerExample = (EmptyMarker) adapter.extra;
                    int selectedItem = (int) adapter.selectedIndex;
                    {
                        // The adapter's extra object must be the lottery activity; the EmptyMarker
                        // cast is only a step to reach it.
                        DreamLotteryActivity activity = (DreamLotteryActivity) markerExample;
                        // After the round has ended the activity views stay as they are, although
                        // the list selection above has already moved.
                        if (!activity.roundEnded) {
                            // A second tap on the player whose card is already pending collapses
                            // back to the live players view and clears the board; pendingCardIndex
                            // keeps its value, so tapping that player again takes this branch
                            // again.
                            if (activity.pendingCardIndex == selectedItem) {

                                activity.livePlayersView.setVisibility(View.VISIBLE);
                                activity.watchersDataView.setVisibility(View.GONE);
                                activity.watcherScoreBoard.resetBackgrounds();
                            } else {
                                activity.pendingCardIndex = selectedItem;
                                activity.expandPlayerList();
                                // A null position list falls back to the live players view. When
                                // the list is present, a non-null prize decides whether the full
                                // watcher board is built.
                                List<PositionSelection> selections = memberInfo.getPositionDrawTypeSort();
                                if (selections != null) {
                                    // 显示玩家分布视图
                                    activity.livePlayersView.setVisibility(View.GONE);
                                    activity.watchersDataView.setVisibility(View.VISIBLE);
                                    if (memberInfo.getPrize() != null) {
                                        // 更新得分板
                                        // 重置得分板
                                        DreamScoringBoard mBoard = activity.watcherScoreBoard;
                                        // Each draw type lights as many score markers as its
                                        // count, up to three. A count of three also switches that
                                        // type's background and records the type as winnerCard, so
                                        // when several types reach three the last one in the list
                                        // wins. For example, type 2 with count 3 lights greView1
                                        // to greView3, sets bgLayout3 and makes winnerCard 2.
                                        List<DrawTypeInfo> infoList = memberInfo.getDrawTypeSort();
                                        mBoard.resetBackgrounds();
                                        // 根据每种类型和数量，设置对应的分数背景图片，并记录获胜的卡片类型
                                        for (DrawTypeInfo info : infoList) {
                                            Integer type = info.getType();
                                            Integer count = info.getCount();
                                            // The background layouts do not follow type order:
                                            // type 1 uses bgLayout1, minor bgLayout2, type 2
                                            // bgLayout3, type 3 bgLayout4 and type 4 bgLayout5.
                                            switch (type) {
                                                case 1: // supreme
                                                    if (count == 1) mBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                                                    if (count == 2) {
                                                        mBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.supView2.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 3) {
                                                        mBoard.supView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.supView2.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.supView3.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.bgLayout1.setBackgroundResource(R.mipmap.game_superior1);
                                                        mBoard.winnerCard = type;
                                                    }
                                                    break;
                                                case 2: // greater
                                                    if (count == 1) {
                                                        mBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 2) {
                                                        mBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.greView2.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 3) {
                                                        mBoard.greView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.greView2.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.greView3.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.bgLayout3.setBackgroundResource(R.mipmap.game_greater1);
                                                        mBoard.winnerCard = type;
                                                    }
                                                    break;
                                                case 3: // grand
                                                    if (count == 1) mBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                                                    if (count == 2) {
                                                        mBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.graView2.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 3) {
                                                        mBoard.graView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.graView2.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.graView3.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.bgLayout4.setBackgroundResource(R.mipmap.game_grand1);
                                                        mBoard.winnerCard = type;
                                                    }
                                                    break;
                                                case 4: // major
                                                    if (count == 1) {
                                                        mBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 2) {
                                                        mBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.majView2.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 3) {
                                                        mBoard.majView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.majView2.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.majView3.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.bgLayout5.setBackgroundResource(R.mipmap.game_major1);
                                                        mBoard.winnerCard = type;
                                                    }
                                                    break;
                                                // Any type other than 1 to 4 is treated as minor.
                                                default: // minor
                                                    if (count == 1) {
                                                        mBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 2) {
                                                        mBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.minView2.setBackgroundResource(R.mipmap.with_score);
                                                    }
                                                    if (count == 3) {
                                                        mBoard.minView1.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.minView2.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.minView3.setBackgroundResource(R.mipmap.with_score);
                                                        mBoard.bgLayout2.setBackgroundResource(R.mipmap.game_minor1);
                                                        mBoard.winnerCard = type;
                                                    }
                                                    break;
                                            }
                                        }

                                        // 更新大奖（Jackpot）展示
                                        DreamScoringBoard mBoard1 = activity.watcherScoreBoard;
                                        SVGAImageView jackpotView = activity.watcher_jackpot;
                                        String jackpotFile = "";
                                        // winnerCard is set above only for a type with a count of
                                        // three; otherwise the board's current value decides, and
                                        // any value outside 1 to 4 picks the minor animation.
                                        switch (mBoard1.getWinnerCard()) {
                                            case 1:
                                                jackpotFile = "supreme.svga";
                                                break;
                                            case 2:
                                                jackpotFile = "greater.svga";
                                                break;
                                            case 3:
                                                jackpotFile = "grand.svga";
                                                break;
                                            case 4:
                                                jackpotFile = "major.svga";
                                                break;
                                            default:
                                                jackpotFile = "minor.svga";
                                                break;
                                        }
                                        if (jackpotFile.isEmpty()) {
                                            // 没有中奖则提示
                                            DialogUtil.showMessage("No winner yet");
                                        } else {
                                            // 中奖则播放对应的中奖动画
                                            SvgaLoader loader1 = new SvgaLoader(activity);
                                            // The jackpot file is loaded by name with a fresh
                                            // SvgaLoader bound to the activity, and the callback
                                            // receives mode 0 together with the board and the view
                                            // to play on.
                                            loader1.load(jackpotFile, new SvgaCallback(0, mBoard1, jackpotView));
                                        }
                                        // 使用动画来逐步增加当前获奖用户的总金额显示
                                        ValueAnimator animator = ValueAnimator.ofFloat(0, memberInfo.getPrize());
                                        animator.setDuration(5 * 1000);
                                        animator.addUpdateListener(new WatcherWinAmountUpdateListener(activity, animator));
                                        animator.start();
                                        // 更新用户获胜卡片的列表
                                        if (activity.groupCallback != null || activity.layoutManager != null) {
                                            // 只刷新数据，不重新创建集合
                                            activity.groupCallback.setData(selections);
                                        } else {
                                            // 初始化列表
                                            activity.layoutManager = new CenterLayoutManager();
                                            activity.watchersRecycler.setLayoutManager(activity.layoutManager);
                                            activity.groupCallback = new WatchAdapter(selections);
                                            activity.watchersRecycler.setAdapter(activity.groupCallback);
                                        }
                                        // 默认选中列表的第 7 项
                                        int halfPosition = 7;
                                        activity.watchersRecycler.smoothScrollToPosition(halfPosition);
                                        WatchAdapter adapter1 = activity.groupCallback;
                                        PositionSelection selected = (PositionSelection) adapter1.items.get(halfPosition);
                                        selected.setSelect(true);
                                        adapter1.notifyItemChanged(halfPosition);

                                        // Each tap stores a new loader built on the application
                                        // context in svgaLoader, replacing the previous one, and
                                        // loads the coin animation with JackpotImageCallback mode
                                        // 2. The coin view is made visible in the same tap.
                                        activity.svgaLoader = new SvgaLoader(activity.getApplicationContext());
                                        activity.svgaLoader.load("coins.svga", new JackpotImageCallback(activity, 2));
                                        activity.watcher_jackpot_coin.setVisibility(View.VISIBLE);
                                    } else {
                                        // 没有卡，显示为无卡视图
                                        activity.livePlayersView.setVisibility(View.VISIBLE);
                                        activity.watchersDataView.setVisibility(View.GONE);
                                    }
                                } else if (selections == null) {
                                    // 没有卡，显示为无卡视图
                                    activity.livePlayersView.setVisibility(View.VISIBLE);
                                    activity.watchersDataView.setVisibility(View.GONE);
                                } else {
                                    // 没有卡，显示为无卡视图
                                    activity.livePlayersView.setVisibility(View.VISIBLE);
                                    activity.watchersDataView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 1: {
                SellCoinActivity activity = (SellCoinActivity) this.target;
                // extra1 must be the PIN field and extra2 the withdrawal amount as a string.
                PinEntryEditText withdrawPasswordEditText = (PinEntryEditText) this.extra1;
                String withdrawNumber = (String) this.extra2;
                String password = withdrawPasswordEditText.getText().toString();
                // An empty PIN shows a toast asking for the withdrawal box password and ends the
                // click.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show("请输入提现密码箱密码");
                    return;
                }
                // The box password is stored on presenter2 in both branches, so the
                // setWithdrawalPassword path reads it from there.
                activity.presenter2.setBoxpass(password);
                // With a withdrawal password already set, the amount and PIN go onto bankInfo and
                // a gold withdrawal is sent. withdrawNumber must be a plain integer string, or
                // parseInt throws NumberFormatException. Without one, the presenter is asked to
                // set the password instead.
                if (activity.hasWithdrawPwd) {
                    activity.bankInfo.setWithdrawMoney(Integer.parseInt(withdrawNumber));
                    activity.bankInfo.setWithdrawalPass(password);
                    ((CoinPresenter) activity.presenter).withdrawGold(activity.bankInfo);
                    return;
                } else {
                    ((CoinPresenter) activity.presenter).setWithdrawalPassword(activity.presenter2);
                }
                break;
            }

            case 3: {
                RoomMainActivity activity = (RoomMainActivity) this.target;
                EditText editText = (EditText) this.extra1;
                EditText editText1 = (EditText) this.extra2;
                // The complaint branch reaches the room's layout through a static field rather
                // than through the activity instance.
                ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                String complaintContent = editText.getText().toString();
                String chinaMobile = editText1.getText().toString();
                // Content is checked before the phone number, so only the first missing field is
                // reported, and nothing is sent until both are filled.
                if (TextUtils.isEmpty(complaintContent)) {
                    DialogUtil.showMessage("请输入投诉内容");
                } else if (TextUtils.isEmpty(chinaMobile)) {
                    DialogUtil.showMessage("请输入中国大陆手机号");
                } else {
                    AnchorMessageRequest messageRequest = new AnchorMessageRequest();
                    // The anchor is the current room id, read from the static GlUtil.logger and
                    // turned into a string by concatenation.
                    messageRequest.setAnchor(GlUtil.logger.getRoom_id() + "");
                    messageRequest.setContent(complaintContent);
                    messageRequest.setMobile(chinaMobile);
                    ((MainPresenter) activity.presenter).submitComplaint(messageRequest);
                }
                break;
            }

            case 4: {
                NoticeItemAdapter adapter = (NoticeItemAdapter) this.target;
                MessageItem messageItem = (MessageItem) this.extra1;
                FollowViewHolder holder1 = (FollowViewHolder) this.extra2;
                // Read notices are kept as one cached string under the key "read", with each read
                // id followed by a comma.
                String readStr = UserCache.getInstance().getString("read");
                {
                    // 唯一 ID 用来区分已读通知
                    if (!NoticeAdapter.isRead(messageItem)) {
                        // Only an unread notice is appended; for example, reading ids 5 and then 9
                        // leaves the list ending in "5,9,".
                        readStr = StringUtil.builder(readStr).append(messageItem.getId()).append(",").toString();
                        UserCache.getInstance().setString("read", readStr);
                        // The unread count is the number of items minus the number of entries in
                        // the read list. String.split drops trailing empty strings, so "5,9,"
                        // counts as 2; with 12 items that gives 10.
                        adapter.position = adapter.items.size() - Arrays.asList(UserCache.getInstance().getString("read").split(",")).size();
                        Log.d("wowwww", "adapter: " + adapter.position);
                        BadgeView popup = adapter.popup;
                        popup.setTargetView(adapter.headerView);
                        // A count of zero or less hides the badge; a positive count shows it and
                        // sizes it from the count.
                        if (adapter.position <= 0) {
                            popup.setVisibility(View.GONE);
                        } else {
                            popup.setVisibility(View.VISIBLE);
                            int badgeCount = adapter.position;
                            CountBadge badge = popup.badge;
                            badge.displayMode = badgeCount;
                            Context context = badge.context;
                            // 两位数及以上使用较宽的徽标，其余为圆形
                            if (badgeCount >= 10) {
                                badge.width = context.getResources().getDisplayMetrics().densityDpi <= 240
                                        ? badge.dpToPx(16) : badge.dpToPx(25);
                                badge.height = badge.computeDefaultSize();
                            } else if (badgeCount > 0) {
                                badge.width = badge.computeDefaultSize();
                                badge.height = badge.computeDefaultSize();
                            } else {
                                int size;
                                if (context.getResources().getDisplayMetrics().densityDpi <= 240) {
                                    size = badge.dpToPx(8);
                                } else {
                                    size = badge.dpToPx(9);
                                }
                                badge.width = size;
                                badge.height = size;
                            }
                            // The radius is half the width, so square badges draw as circles, and
                            // the text is set to 80% of the badge height before the view is
                            // redrawn.
                            badge.radius = badge.width / 2;
                            badge.textPaint.setTextSize(badge.height * 0.8F);
                            badge.view.invalidate();
                        }
                        // The unread count is saved after each newly read notice, including when
                        // it is zero or below.
                        UserCache.getInstance().setInt(adapter.position, "unRead");
                    }
                    // Tapping the highlighted row clears its highlight. Tapping another row moves
                    // the highlight there, and both the old and the new rows are redrawn so
                    // neither keeps a stale look.
                    if (adapter.highlightPosition == holder1.getAbsoluteAdapterPosition()) {
                        // 重置高亮位置
                        adapter.highlightPosition = -1;
                        adapter.notifyItemChanged(holder1.getAbsoluteAdapterPosition());
                    } else {
                        int previousHighlightPosition = adapter.highlightPosition;
                        adapter.highlightPosition = holder1.getAbsoluteAdapterPosition();
                        // 刷新旧的高亮项和新的高亮项
                        adapter.notifyItemChanged(previousHighlightPosition);
                        adapter.notifyItemChanged(adapter.highlightPosition);
                    }
                    break;
                }
            }
            default: {
                // Every mode not matched above, 2 included, lands here and needs a withdrawal
                // fragment as target, a PIN field and an amount string.
                WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) this.target;
                PinEntryEditText withdrawPasswordEditText = (PinEntryEditText) this.extra1;
                String withdrawNumber = (String) this.extra2;
                String password = withdrawPasswordEditText.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show("请输入提现密码箱密码");
                    return;
                }
                // The box password goes onto bankCardPresenter in both branches, and that
                // presenter is what setWithdrawalPassword receives when no PIN exists yet.
                fragment.bankCardPresenter.setBoxpass(password);
                // When a PIN exists, the amount must parse as an integer, or parseInt throws
                // NumberFormatException before the withdrawal is sent.
                if (fragment.hasPin) {
                    // The picked card stays in the store; type, amount and password are set on it.
                    fragment.bankCardStore.resetType();
                    fragment.bankCardStore.setWithdrawMoney(Integer.parseInt(withdrawNumber));
                    fragment.bankCardStore.setWithdrawalPass(password);
                    ((WithdrawalPresenter) fragment.presenter).withdrawBankCard(fragment.bankCardStore);
                    return;
                } else {
                    ((WithdrawalPresenter) fragment.presenter).setWithdrawalPassword(fragment.bankCardPresenter);
                }
                break;
            }
        }
    }
}
