package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fanwe.library.view.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

import app.click.ViewFinder;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Binds the dream lottery screen's views (its @BindView fields) onto the activity; the screen sets
 * its click listeners itself in initData.
 */
public class DreamLotteryActivity_ViewBinding implements Unbinder {
    public DreamLotteryActivity target;

    public DreamLotteryActivity_ViewBinding(DreamLotteryActivity target, View source) {
        this.target = target;
        target.collapseBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.collapseBtn, source, "field 'collapseBtn'"), R.id.collapseBtn, "field 'collapseBtn'", ImageView.class);
        target.gameListButton = ViewFinder.castView(ViewFinder.findRequiredView(R.id.gameListButton, source, "field 'gameListButton'"), R.id.gameListButton, "field 'gameListButton'", ImageView.class);
        target.playerLinear = ViewFinder.castView(ViewFinder.findRequiredView(R.id.playerLinear, source, "field 'playerLinear'"), R.id.playerLinear, "field 'playerLinear'", LinearLayout.class);
        target.tab_top_bg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_top_bg, source, "field 'tab_top_bg'"), R.id.tab_top_bg, "field 'tab_top_bg'", LinearLayout.class);
        target.playLinear = ViewFinder.castView(ViewFinder.findRequiredView(R.id.zero, source, "field 'playLinear'"), R.id.zero, "field 'playLinear'", LinearLayout.class);
        target.marquee = ViewFinder.castView(ViewFinder.findRequiredView(R.id.marquee, source, "field 'marquee'"), R.id.marquee, "field 'marquee'", LinearLayout.class);
        target.playerRecyclerview = ViewFinder.castView(ViewFinder.findRequiredView(R.id.playerRecyclerview, source, "field 'playerRecyclerview'"), R.id.playerRecyclerview, "field 'playerRecyclerview'", RecyclerView.class);
        target.livePlayersView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.livePlayersView, source, "field 'livePlayersView'"), R.id.livePlayersView, "field 'livePlayersView'", ConstraintLayout.class);
        target.top_nav_user = ViewFinder.castView(ViewFinder.findRequiredView(R.id.top_nav_user, source, "field 'top_nav_user'"), R.id.top_nav_user, "field 'top_nav_user'", RelativeLayout.class);
        target.select1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.select1, source, "field 'select1'"), R.id.select1, "field 'select1'", RelativeLayout.class);
        target.selected_char = ViewFinder.castView(ViewFinder.findRequiredView(R.id.selected_char, source, "field 'selected_char'"), R.id.selected_char, "field 'selected_char'", RelativeLayout.class);
        target.account_name = ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_name, source, "field 'account_name'"), R.id.account_name, "field 'account_name'", TextView.class);
        target.top_nav = ViewFinder.castView(ViewFinder.findRequiredView(R.id.top_nav, source, "field 'top_nav'"), R.id.top_nav, "field 'top_nav'", LinearLayout.class);
        target.jackpot_coin = ViewFinder.castView(ViewFinder.findRequiredView(R.id.jackpot_coin, source, "field 'jackpot_coin'"), R.id.jackpot_coin, "field 'jackpot_coin'", SVGAImageView.class);
        target.watch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.act_alllottery_btn, source, "field 'watch'"), R.id.act_alllottery_btn, "field 'watch'", TextView.class);
        target.watcher_jackpot_coin = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcher_jackpot_coin, source, "field 'watcher_jackpot_coin'"), R.id.watcher_jackpot_coin, "field 'watcher_jackpot_coin'", SVGAImageView.class);
        target.watcherScoreBoard = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcherScoreBoard, source, "field 'watcherScoreBoard'"), R.id.watcherScoreBoard, "field 'watcherScoreBoard'", DreamScoringBoard.class);
        target.watchersDataView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watchersDataView, source, "field 'watchersDataView'"), R.id.watchersDataView, "field 'watchersDataView'", ConstraintLayout.class);
        target.seconds_timer = ViewFinder.castView(ViewFinder.findRequiredView(R.id.seconds_timer, source, "field 'seconds_timer'"), R.id.seconds_timer, "field 'seconds_timer'", TextView.class);
        target.jackpot = ViewFinder.castView(ViewFinder.findRequiredView(R.id.jackpot, source, "field 'jackpot'"), R.id.jackpot, "field 'jackpot'", SVGAImageView.class);
        target.timer15sec = ViewFinder.castView(ViewFinder.findRequiredView(R.id.timer15sec, source, "field 'timer15sec'"), R.id.timer15sec, "field 'timer15sec'", SVGAImageView.class);
        target.exitBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.btn_exit, source, "field 'exitBtn'"), R.id.btn_exit, "field 'exitBtn'", ImageView.class);
        target.userImgOne = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watchers_userImg_one, source, "field 'userImgOne'"), R.id.watchers_userImg_one, "field 'userImgOne'", ImageView.class);
        target.aboutBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.btn_about, source, "field 'aboutBtn'"), R.id.btn_about, "field 'aboutBtn'", ImageView.class);
        target.userImgTwo = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watchers_userImg_two, source, "field 'userImgTwo'"), R.id.watchers_userImg_two, "field 'userImgTwo'", ImageView.class);
        target.userImgThree = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watchers_userImg_three, source, "field 'userImgThree'"), R.id.watchers_userImg_three, "field 'userImgThree'", ImageView.class);
        target.layout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.game_page, source, "field 'layout'"), R.id.game_page, "field 'layout'", ConstraintLayout.class);
        target.hot_pick = ViewFinder.castView(ViewFinder.findRequiredView(R.id.hot_pick, source, "field 'hot_pick'"), R.id.hot_pick, "field 'hot_pick'", ImageView.class);
        target.goPlay = ViewFinder.findRequiredView(R.id.goPlay, source, "field 'goPlay'");
        target.comfirm_choose = ViewFinder.castView(ViewFinder.findRequiredView(R.id.confirm, source, "field 'comfirm_choose'"), R.id.confirm, "field 'comfirm_choose'", RelativeLayout.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.game_recyclerView, source, "field 'recyclerView'"), R.id.game_recyclerView, "field 'recyclerView'", MyRecycler.class);
        target.user_error = ViewFinder.castView(ViewFinder.findRequiredView(R.id.errorImage, source, "field 'user_error'"), R.id.errorImage, "field 'user_error'", CircleImageView.class);
        target.watcher_jackpot = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcher_jackpot, source, "field 'watcher_jackpot'"), R.id.watcher_jackpot, "field 'watcher_jackpot'", SVGAImageView.class);
        target.recyclerDisabler = ViewFinder.findRequiredView(R.id.player_disabler, source, "field 'recyclerDisabler'");
        target.loading = ViewFinder.castView(ViewFinder.findRequiredView(R.id.loading, source, "field 'loading'"), R.id.loading, "field 'loading'", RelativeLayout.class);
        target.watcherLotteryWin = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcherLotteryWin, source, "field 'watcherLotteryWin'"), R.id.watcherLotteryWin, "field 'watcherLotteryWin'", CustomTextViewOutline.class);
        target.lotteryMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.hasLotteryWin, source, "field 'lotteryMoney'"), R.id.hasLotteryWin, "field 'lotteryMoney'", CustomTextViewOutline.class);
        target.timerCount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.timerCount, source, "field 'timerCount'"), R.id.timerCount, "field 'timerCount'", TextView.class);
        target.lotteryMoneySign = ViewFinder.castView(ViewFinder.findRequiredView(R.id.hasLotteryWinYuan, source, "field 'lotteryMoneySign'"), R.id.hasLotteryWinYuan, "field 'lotteryMoneySign'", CustomTextViewOutline.class);
        target.watchersRecycler = ViewFinder.castView(ViewFinder.findRequiredView(R.id.watchers_recycler, source, "field 'watchersRecycler'"), R.id.watchers_recycler, "field 'watchersRecycler'", RecyclerView.class);
        target.welcome_animation = ViewFinder.castView(ViewFinder.findRequiredView(R.id.anime_gif, source, "field 'welcome_animation'"), R.id.anime_gif, "field 'welcome_animation'", SVGAImageView.class);
        target.tv_lottery_result = ViewFinder.castView(ViewFinder.findRequiredView(R.id.user_winner, source, "field 'tv_lottery_result'"), R.id.user_winner, "field 'tv_lottery_result'", TextView.class);
        target.timeUnknownLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.timer_unKnownLayout, source, "field 'timeUnknownLayout'"), R.id.timer_unKnownLayout, "field 'timeUnknownLayout'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        DreamLotteryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapseBtn = null;
        target.gameListButton = null;
        target.playerLinear = null;
        target.tab_top_bg = null;
        target.playLinear = null;
        target.marquee = null;
        target.playerRecyclerview = null;
        target.livePlayersView = null;
        target.top_nav_user = null;
        target.select1 = null;
        target.selected_char = null;
        target.account_name = null;
        target.top_nav = null;
        target.jackpot_coin = null;
        target.watch = null;
        target.watcher_jackpot_coin = null;
        target.watcherScoreBoard = null;
        target.watchersDataView = null;
        target.seconds_timer = null;
        target.jackpot = null;
        target.timer15sec = null;
        target.exitBtn = null;
        target.userImgOne = null;
        target.aboutBtn = null;
        target.userImgTwo = null;
        target.userImgThree = null;
        target.layout = null;
        target.hot_pick = null;
        target.goPlay = null;
        target.comfirm_choose = null;
        target.recyclerView = null;
        target.user_error = null;
        target.watcher_jackpot = null;
        target.recyclerDisabler = null;
        target.loading = null;
        target.watcherLotteryWin = null;
        target.lotteryMoney = null;
        target.timerCount = null;
        target.lotteryMoneySign = null;
        target.watchersRecycler = null;
        target.welcome_animation = null;
        target.tv_lottery_result = null;
        target.timeUnknownLayout = null;
    }
}
