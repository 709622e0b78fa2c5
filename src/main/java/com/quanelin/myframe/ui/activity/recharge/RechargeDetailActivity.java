/*
 * Recharge record screen with two tabs. initData puts an online and an offline record fragment
 * into fragments, hands rgMain's check changes to a TabCheckListener, sets the title and checks
 * the first radio button. The currentFragment and currentIndex fields hold the tab state alongside
 * fragments. A click bound to onClick finishes the screen.
 */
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

public class RechargeDetailActivity extends BaseMvpActivity {
    public Fragment currentFragment;
    public int currentIndex = 0;
    public ArrayList fragments;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.head_right)
    TextView headRight;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.rb_1)
    RadioButton rb1;

    @BindView(R.id.rb_2)
    RadioButton rb2;

    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    @BindView(R.id.right_image)
    ImageView rightImage;

    @BindView(R.id.view_dot)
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
        // Index 0 holds the online records and index 1 the offline records.
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        arrayList.add(new OnlineRechargeFragment());
        this.fragments.add(new UnlineRechargeFragment());
        // The listener is set before the first button is checked, so that check already reaches it
        // and the first tab gets shown.
        this.rgMain.setOnCheckedChangeListener(new TabCheckListener(0, this));
        this.headTitle.setText("充值记录");
        ((RadioButton) this.rgMain.getChildAt(0)).setChecked(true);
    }
}
