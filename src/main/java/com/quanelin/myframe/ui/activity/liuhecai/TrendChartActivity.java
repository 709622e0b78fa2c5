package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import base.TabSwitcher;
import app.callback3.BaseUrlSwitcher;
import app.chip.dialog.ActivityListenerMap;
import app.lottery2.RequestPresenter;
import app.lottery3.LotteryType;
import app.mvp.BaseMvpActivity;

import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.util.ArrayList;
import java.util.Arrays;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Shows trend charts for three lottery trend types behind a dropdown chooser. initPresenter sets
 * up the presenters and hands the trend type list to the TabSwitcher base. initView makes the
 * header's back button close the screen and its title toggle the chooser, through TrendChartTask.
 * It then passes the chooser list, content frame, arrow icon, dim overlay and TrendFragment to
 * setupChooser. Tapping the dim overlay closes the chooser.
 */
public class TrendChartActivity extends TabSwitcher {

    @BindView(R.id.mainDim)
    View mainDim;

    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;

    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolBarBg;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Type given to TrendChartTask to finish the activity; any other type makes the task toggle
     * the chooser.
     */
    public static final int ACTION_FINISH = 0;

    @OnClick(R.id.mainDim)
    public void OnClick(View v) {
        // Only a click on the dim overlay closes the chooser here.
        if (v.getId() == R.id.mainDim) {
            toggleChooser(false);
        }
    }


    /**
     * The list order is basic trend, Chinese zodiac, then color wave.
     */
    public final ArrayList<LotteryType> trendTypes = new ArrayList<>(Arrays.asList(LotteryType.BASIC_TREND, LotteryType.CHINESE_ZODIAC, LotteryType.COLOR_WAVE));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_trend_chart;
    }

    @Override
    public final void initPresenter() {
        BaseMvpActivity.initInjection();
        presenter = new RequestPresenter();
        mainPresenter = new BaseUrlSwitcher();

        // Gives the base class a reference to the same list, not a copy, so later changes to
        // trendTypes show through trendTypeList as well.
        super.trendTypeList = trendTypes;
    }

    /**
     * 初始化视图
     */
    @Override
    public final void initView() {
        toolBarBg.setOnBackClickListener(new TrendChartTask(this, ACTION_FINISH));
        toolBarBg.setHeaderType(3);
        // Type 1 is not ACTION_FINISH, so this task toggles the chooser rather than closing the
        // screen.
        TrendChartTask toggleTask = new TrendChartTask(this, 1);
        toolBarBg.titleLayout.setOnClickListener(new ActivityListenerMap(toggleTask, 0));
        setupChooser(chooseActionRecycler, frameLayout,
                toolBarBg.getimgArrow(), mainDim,
                TrendFragment.class);
    }
}
