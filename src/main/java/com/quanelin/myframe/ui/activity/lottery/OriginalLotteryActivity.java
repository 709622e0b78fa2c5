/*
 * initView reads kind_id and name from the intent, builds a LotteryPageRequest and asks the
 * presenter for the lottery; onIssueResult then fills the header, the last codes and the method
 * panels, and starts a LotteryCountdownTimer. onCountdownResult restarts the countdown with the
 * next issue's data. Panels are built once, kept in fragments in radio-button order, and
 * switchFragment hides and shows them within the container. The timer is replaced on every new
 * countdown and cancelled in onDestroy.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bean.BetItem;
import app.bean.MethodItem;
import app.callback3.BaseUrlSwitcher;
import app.lottery.listener.RadioCheckListener;
import app.lottery.ui2.LotteryDetailTabsFragment;
import contract.LotteryView;
import app.lottery2.OriginalLotteryPresenter;
import app.model.CountdownResponse;
import app.bean.LotteryIssueResponse;
import app.mvp.BaseMvpActivity;
import app.request.LotteryPageRequest;
import app.ui.multiadapter.LotteryBallAdapter;
import bean.ChooseItem;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Betting screen of an official lottery (kind_id from the intent): the current issue and its
 * countdown to closing, the last drawn codes, and one betting panel (LottertFragment) per play
 * method, picked with the radio group. The header's right button opens the rules / draw history /
 * my bets sheet. When the countdown ends the next issue is asked for (LotteryCountdownTimer).
 */
public class OriginalLotteryActivity extends BaseMvpActivity<OriginalLotteryPresenter, BaseUrlSwitcher> implements LotteryView {
    /**
     * Static and public, so its value is shared by every instance of the activity.
     */
    public static int requestCode = 0;

    public ImageView back;
    public TextView headTitle;
    public View viewDot;
    public TextView headRight;
    public ImageView rightImage;
    public RecyclerView lotteryRecycler;
    public LinearLayout container;
    public TextView bqqs;
    public RadioGroup radioGroup;
    public TextView lottery_time;

    /**
     * 0 when the intent carries no kind_id; it is sent as both id and lotteryId and passed to each
     * panel.
     */
    public int kindId;
    /**
     * Never null: an intent without a name leaves it empty, and onIssueResult then takes the
     * server's name.
     */
    public String name = "";
    /** Seconds left in the open issue, as last told by the server. */
    public int minorCount;
    /** Seconds before the draw at which betting closes. */
    public int fdown;
    public LotteryPageRequest currentLottery;
    /**
     * One panel per play method, in the same order as the radio buttons; filled once by
     * showMethods and never cleared.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Index in fragments of the panel now shown; -1 if switchFragment got a panel that is not in
     * the list.
     */
    public int currentIndex = 0;
    public LotteryCountdownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_original_lottery;
    }

    @Override
    public void initPresenter() {
        presenter = new OriginalLotteryPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public void initView() {
        kindId = getIntent().getIntExtra("kind_id", 0);
        String title = getIntent().getStringExtra("name");
        name = title != null ? title : "";
        headTitle.setText(name);
        headRight.setText(R.string.lottery_detail_sheet);
        lotteryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        currentLottery = new LotteryPageRequest();
        currentLottery.setId(kindId);
        currentLottery.setLotteryId(kindId);
        // The spinner is dismissed at the top of onIssueResult, on success and on error alike.
        showLoading();
        presenter.initOutLottery(currentLottery);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.head_right) {
            new LotteryDetailTabsFragment(kindId, name).show(getSupportFragmentManager(), "lottery_detail");
        }
    }

    /** The lottery's base data, open issue and play methods arrived. */
    public void onIssueResult(LotteryIssueResponse response) {
        dismissLoading();
        // A non-zero code shows the server message and stops here: no methods, no codes and no
        // countdown.
        if (response.getCode() != 0) {
            showToast(response.getMsg());
            return;
        }
        if (name.isEmpty()) {
            name = response.getData().getBase().getName();
            headTitle.setText(name);
        }
        // Read before startCountdown, which hands fdown to the new timer.
        fdown = response.getData().getBase().getFdown();
        String codes = response.getData().getIssuevo().getCodeJust();
        // Balls are only set for a non-blank code string; otherwise the recycler keeps what it
        // had.
        if (codes != null && !codes.trim().isEmpty()) {
            // Split on runs of spaces and commas after trimming: " 3,5  8 " gives [3, 5, 8];
            // without the trim, a leading space would add an empty first ball.
            lotteryRecycler.setAdapter(new LotteryBallAdapter(Arrays.asList(codes.trim().split("[ ,]+")), this, kindId % 5, 0));
        }
        showMethods(response.getData().getMethods());
        startCountdown(response.getData().getIssuevo().getIssue(), response.getData().getIssuevo().getCountdown());
    }

    /** The next issue's countdown arrived (after the previous one ran out). */
    public void onCountdownResult(CountdownResponse response) {
        if (response.getCode() != 0) {
            showToast(response.getMsg());
            return;
        }
        startCountdown(response.getData().getIssue(), response.getData().getCountdown());
    }

    /**
     * The countdown arrives in seconds and the timer takes milliseconds, so 90 becomes 90000.
     */
    public void startCountdown(String issue, int countdown) {
        bqqs.setText(issue);
        minorCount = countdown;
        // Cancelling the old timer first keeps a single countdown running when a new issue
        // arrives.
        if (timer != null) {
            timer.cancel();
        }
        timer = new LotteryCountdownTimer(this, countdown * 1000L, fdown);
        timer.start();
    }

    /** One radio button and one betting panel per play method; the first is shown. */
    public void showMethods(List methods) {
        // Guard against rebuilding: once panels exist, later replies add no duplicate buttons or
        // fragments.
        if (methods == null || methods.isEmpty() || !fragments.isEmpty()) {
            return;
        }
        for (int i = 0; i < methods.size(); i++) {
            // The list is untyped; an element that is not a MethodItem throws ClassCastException
            // here.
            MethodItem method = (MethodItem) methods.get(i);
            List<ChooseItem> items = new ArrayList<>();
            // A method without games still gets a panel and a button, with an empty item list.
            if (method.getGames() != null) {
                for (BetItem game : method.getGames()) {
                    ChooseItem item = new ChooseItem();
                    item.setId(game.getId());
                    item.setInfo(game.getInfo());
                    item.setOdds(game.getOdds());
                    items.add(item);
                }
            }
            // The panel sends its third argument as the bet's play method id.
            fragments.add(new LottertFragment(kindId, i, String.valueOf(method.getId()), items));
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(method.getName());
            // Width 0 with weight 1 gives every method button an equal share of the row.
            radioGroup.addView(button, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        currentIndex = 0;
        // Checking the first button fires the group's change listener; the panels are only created
        // here, not yet added.
        radioGroup.check(radioGroup.getChildAt(0).getId());
    }

    /** Hides the panel at previous and shows target (adding it the first time). */
    public void switchFragment(int previous, Fragment target) {
        // A null panel leaves the screen and currentIndex unchanged.
        if (target == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // previous may be -1 or out of range, as on the first switch; then nothing is hidden.
        if (previous >= 0 && previous < fragments.size()) {
            Fragment shown = fragments.get(previous);
            // Skips the hide when target is the panel already shown, so it is not hidden and shown
            // in one go.
            if (shown != target && shown.isAdded()) {
                transaction.hide(shown);
            }
        }
        // A panel already added is only shown, which keeps its instance and views; any other panel
        // is added to the container once.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.container, target);
        }
        // Now, not posted: RadioGroup.check() reports the same check twice, and the second call
        // must see the panel already added.
        transaction.commitNowAllowingStateLoss();
        // Found by identity, since Fragment's equals is Object's; a panel that is not in the list
        // gives -1.
        currentIndex = fragments.indexOf(target);
    }

    @Override
    public void onDestroy() {
        // Stops the ticking before the views go away.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
