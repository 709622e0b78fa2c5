/*
 * Inflates a layout whose add_alipay view opens BindAlipayAcitivity. initView wires the click, and
 * initData has nothing to load.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;

import app.mvp.BaseMvpFragment;
import xazqcu.vlehgz.ioxfay.R;

/**
 * The Alipay tab of the withdrawal screen: its button opens the Alipay binding screen.
 */
public class WithdrawalAliPayFragment extends BaseMvpFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdrawal_alipay;
    }

    @Override
    public final void initView() {
        rootView.findViewById(R.id.add_alipay).setOnClickListener(v -> onClick());
    }

    @Override
    public final void initData() {
    }

    public void onClick() {
        // Uses getActivity() as the Intent's context, so the fragment must be attached when
        // clicked.
        startActivity(new Intent(getActivity(), BindAlipayAcitivity.class));
    }
}
