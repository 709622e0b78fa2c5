/*
 * Shows two lists taken from a ColorIntroductionBean passed in the arguments under "data": drawing
 * times and game introductions. Each list gets its own RecyclerView, item layout and
 * LotteryAdapter.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import bean.ColorIntroductionBean;

import app.mvp.BaseMvpFragment;

import app.lottery.ui.LotteryAdapter;

import app.presenter.ColorIntroductionPresenter;

import xazqcu.vlehgz.ioxfay.R;

public class ColorIntroductionFragment extends BaseMvpFragment<ColorIntroductionPresenter> {
    @BindView(R.id.drawingTimeRecy)
    RecyclerView drawingTimeRecy;
    @BindView(R.id.gamePlayRecy)
    RecyclerView gamePlayRecy;
    public List drawingTimes;
    public List gameIntros;
    public ColorIntroductionBean colorBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_color_introduction;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // With no arguments neither RecyclerView gets an adapter, so nothing is shown.
        if(bundle!=null){
            colorBean = (ColorIntroductionBean) bundle.getSerializable("data");
            drawingTimes = colorBean.getDrawingTime();
            gameIntros = colorBean.getGameintro();
            LotteryAdapter drawingTimeAdapter = new LotteryAdapter(R.layout.item_drawingtime,4, drawingTimes);
            drawingTimeRecy.setAdapter(drawingTimeAdapter);
            LotteryAdapter gameIntroAdapter = new LotteryAdapter(R.layout.item_gameintro,5, gameIntros);
            gamePlayRecy.setAdapter(gameIntroAdapter);
        }
    }

    @Override
    public void initView() {
        initInjection();
        presenter = new ColorIntroductionPresenter();
    }
}
