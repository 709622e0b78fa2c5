/*
 * A dialog-style screen that lays out lottery code choices in a grid. initData creates the
 * Dispatcher that is later handed to the adapter and reads the LotteryType from the arguments. It
 * picks the background from the type's flagged flag and passes the type to the BetPresenter built
 * in initView. showCodes then builds a LotteryCodeAdapter from a LotteryResponse and sets a grid
 * whose cell layout and column count follow the same flag.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.lottery.listener.LotteryCodeAdapter;

import app.net.Dispatcher;

import app.mvp.BaseMvpFragment;

import listener.ActivityDialog;

import app.lottery3.LotteryType;
import app.lottery3.LotteryResponse;

import chart.BetPresenter;

import xazqcu.vlehgz.ioxfay.R;

public class LiuHeCaiLotteryBetFragment extends ActivityDialog {

    @BindView(R.id.betChoices)
    RecyclerView betChoices;

    public LotteryType betType;
    public LotteryCodeAdapter adapter;

    public Dispatcher listener = null;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_lottery_bet;
    }

    @Override
    public final void initData() {
        listener = new Dispatcher(4, this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            betType = (LotteryType) bundle.get("type");
            betChoices.setBackground(betType.flagged ? null : getResources().getDrawable(R.drawable.bg_lottery_bet));
            ((BetPresenter) presenter).setBetType(betType);
        }
    }

    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new BetPresenter();
    }

    /**
     * Needs initData to have run with a "type" argument, because betType and listener are read
     * here. A flagged type gives item_lhc_code cells in six columns; an unflagged one gives
     * item_lhc_code2 cells in three.
     */
    public final void showCodes(LotteryResponse response) {

        int layout = betType.flagged ? R.layout.item_lhc_code : R.layout.item_lhc_code2;
        adapter = new LotteryCodeAdapter(layout, response.getData(), response, listener);
        Context context = getActivity().getApplicationContext();

        // Six columns for the flagged layout, three otherwise
        int count = betType.flagged ? 6 : 3;
        GridLayoutManager manager = new GridLayoutManager(context, count);
        betChoices.setLayoutManager(manager);
        betChoices.setAdapter(adapter);
    }

}
