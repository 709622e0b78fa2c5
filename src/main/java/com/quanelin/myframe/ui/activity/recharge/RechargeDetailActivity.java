package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.mvp.BaseMvpActivity;
import app.ui.listeners.TabCheckListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import java.util.ArrayList;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Recharge history with two tabs backed by OnlineRechargeFragment and UnlineRechargeFragment.
 */
public class RechargeDetailActivity extends BaseMvpActivity {
    public Fragment currentFragment;
    public int currentIndex = 0;
    public ArrayList fragments;

    @BindView
    ImageView back;

    @BindView
    FrameLayout frameLayout;

    @BindView
    TextView headRight;

    @BindView
    TextView headTitle;

    @BindView
    RadioButton rb1;

    @BindView
    RadioButton rb2;

    @BindView
    RadioGroup rgMain;

    @BindView
    ImageView rightImage;

    @BindView
    View viewDot;

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        // Index 0 is OnlineRechargeFragment and index 1 is UnlineRechargeFragment. The first radio
        // button is checked below.
        arrayList.add(new OnlineRechargeFragment());
        this.fragments.add(new UnlineRechargeFragment());
        // The listener is set before the first button is checked, so that initial check is
        // delivered to it.
        this.rgMain.setOnCheckedChangeListener(new TabCheckListener(0, this));
        this.headTitle.setText("充值记录");
        ((RadioButton) this.rgMain.getChildAt(0)).setChecked(true);
    }
}
