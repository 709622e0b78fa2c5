/*
 * Base of the betting panels, built on BaseMvpFragment. It keeps the host activity and runs both
 * presenter hooks in onCreate. A tap adds or removes a play in the host's selectedBets list, and
 * only when the host is a LotteryGameChoiceActivity.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;

import app.mvp.BaseMvpFragment;
import lottery.model.PlayMethod;

/**
 * Base of the Mark Six betting panels and their tab pages. The presenter is made before the views
 * are built (createPresenter for panels, initPresenter for tab pages); resetSelection clears what
 * the user picked by reloading the panel (loadData), which by default redraws the page
 * (refreshData).
 */
public abstract class BaseFragment<P extends MvpPresenter> extends BaseMvpFragment<P> {
    /** The host screen, set when the fragment is attached. */
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read after super.onAttach, when getActivity already returns the attached host.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both hooks run after super.onCreate and before any view is built; a subclass overrides
        // the one it uses, and the other stays empty.
        createPresenter();
        initPresenter();
    }

    public void createPresenter() {
    }

    public void initPresenter() {
    }

    @Override
    public void initData() {
    }

    public void loadData() {
        refreshData();
    }

    public void refreshData() {
    }

    /** Drops the picked numbers of this panel. */
    public void resetSelection() {
        loadData();
    }

    /** A play was tapped: it joins the host's picked bets, or leaves them when already picked. */
    public void onGameSelected(PlayMethod method) {
        // With any other host the tap does nothing; contains and remove match through PlayMethod's
        // equals.
        if (activity instanceof LotteryGameChoiceActivity) {
            ArrayList bets = ((LotteryGameChoiceActivity) activity).selectedBets;
            // Toggle: tapping plays A, B and then A again leaves only B picked.
            if (bets.contains(method)) {
                bets.remove(method);
            } else {
                bets.add(method);
            }
        }
    }

    /** A ball was tapped; same as onGameSelected. */
    public void onBallSelected(PlayMethod method) {
        onGameSelected(method);
    }
}
