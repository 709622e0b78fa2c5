/*
 * Shows game-play descriptions for twelve lottery types, switched through setupFragmentSwitch from
 * the TabSwitcher base. initData prepares the injection, both presenters and the type list as
 * items. initView styles the header, wires its back and title taps to GamePlayDescriptionTask
 * instances, and passes the recycler, frame, arrow image, dim overlay and
 * GamePlayDescriptionFragment to setupFragmentSwitch. Tapping the dim overlay hides the panel.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.util.ArrayList;
import java.util.Arrays;

import app.mvp.BaseMvpActivity;

import app.callback3.BaseUrlSwitcher;

import app.chip.dialog.ActivityListenerMap;

import app.lottery3.LotteryType;

import app.lottery2.RequestPresenter;

import base.TabSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class GamePlayDescriptionActivity extends TabSwitcher {
    public static final int DEFAULT_POSITION = 0;
    /**
     * The order here is the order of items, so position 0 is EVERY_COLOR and the last of the 12
     * entries is CHOOSE_39_5.
     */
    public final ArrayList<LotteryType> gameTypes = new ArrayList<>(
            Arrays.asList(LotteryType.EVERY_COLOR, LotteryType.FAST_3, LotteryType.CHOOSE_11_5,
                    LotteryType.LOW_FREQUENCY_COLOR, LotteryType.PK10, LotteryType.PCBALLS,
                    LotteryType.MARK_SIX, LotteryType.PK_NIU_NIU, LotteryType.SHIN_NIU_NIU,
                    LotteryType.PK_FEN, LotteryType.HOURLY_SHARE, LotteryType.CHOOSE_39_5));

    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolBarBg;
    @BindView(R.id.mainDim)
    View mainDim;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gameplayer;
    }

    @Override
    public final void initData() {
        BaseMvpActivity.initInjection();
        presenter = new RequestPresenter();
        mainPresenter = new BaseUrlSwitcher();
        // items refers to the same list object as gameTypes rather than a copy.
        items = gameTypes;
    }

    @Override
    public final void initView() {

        toolBarBg.setOnBackListener(new GamePlayDescriptionTask(this, 0));
        toolBarBg.setHeaderStyle(2);

        GamePlayDescriptionTask actionsTask = new GamePlayDescriptionTask(this, 1);
        // The title layout's tap goes through ActivityListenerMap with the index-1 task, while the
        // back listener uses an index-0 task of the same class.
        toolBarBg.titleLayout.setOnClickListener(new ActivityListenerMap(actionsTask, 0));
        setupFragmentSwitch(chooseActionRecycler, frameLayout, toolBarBg.getimgArrow(), mainDim, GamePlayDescriptionFragment.class);
    }

    @OnClick(R.id.mainDim)
    public void OnClick(View view) {
        if(view.getId() == R.id.mainDim){
            setPanelVisible(false);
        }
    }
}
