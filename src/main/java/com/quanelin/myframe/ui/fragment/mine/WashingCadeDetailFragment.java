/*
 * A fragment that only inflates its layout. initView and initData do nothing, so the screen shows
 * only what the layout itself holds.
 */
package com.quanelin.myframe.ui.fragment.mine;

import app.mvp.BaseMvpFragment;

import xazqcu.vlehgz.ioxfay.R;

/**
 * One tab of the wash-code detail screen: explains how the rebate of a game category is counted
 * and claimed. It needs no arguments.
 */
public class WashingCadeDetailFragment extends BaseMvpFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_washing_cade_detail;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
    }
}
