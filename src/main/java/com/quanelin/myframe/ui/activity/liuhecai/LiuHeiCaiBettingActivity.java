/*
 * Shows a betting page with a countdown: initView starts timer for one day, 24 * 60 * 60 * 1000 =
 * 86,400,000 ms, reporting ticks to a CountdownTickListener that holds this activity. The back
 * icon finishes the page, and onDestroy cancels the timer.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.Dispatcher;

import app.mvp.BaseMvpActivity;

import xazqcu.vlehgz.ioxfay.R;

@SuppressLint("NonConstantResourceId")
public class LiuHeiCaiBettingActivity extends BaseMvpActivity {

    /**
     * Dispatcher is constructed with 19; this one instance is started in initView and cancelled in
     * onDestroy.
     */
    public final Dispatcher timer = new Dispatcher(19);

    @BindView(R.id.timeStamp)
    TextView timeStamp;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_liu_hei_cai_betting;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        CountdownTickListener tickTask = new CountdownTickListener(this);
        timer.startCountdown(24 * 60 * 60 * 1000L, tickTask);
    }

    @OnClick(R.id.ic_back)
    public void onClick() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancelTimer();
    }

}
