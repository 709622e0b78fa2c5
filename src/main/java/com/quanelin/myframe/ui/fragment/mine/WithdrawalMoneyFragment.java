/*
 * Hosts a tab bar over a frame layout for withdrawal screens, and its only child fragment is a
 * WithdrawalCardFragment. A TabCheckListener built with code 4 and this fragment receives the
 * radio group's changes, and checking the first button then selects the opening tab.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import java.util.ArrayList;

import app.mvp.BaseMvpFragment;

import app.ui.listeners.TabCheckListener;

import xazqcu.vlehgz.ioxfay.R;

public class WithdrawalMoneyFragment extends BaseMvpFragment {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * This list is filled in initData, and currentFragment is never assigned in this class.
     */
    public ArrayList fragments;
    public Fragment currentFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_money;
    }

    @Override
    public final void initData() {
        fragments = new ArrayList();
        fragments.add(new WithdrawalCardFragment());

        // The listener is attached before the first button is checked, so that first check also
        // reaches it.
        rgMain.setOnCheckedChangeListener(new TabCheckListener(4, this));
        ((RadioButton) rgMain.getChildAt(0)).setChecked(true);
    }

    @Override
    public final void initView() {

    }

}
