/*
 * In initData, reads a WashCodeType from the "data" argument and writes its name and two amounts,
 * formatted by AppUtils.formatAmount, into the layout. initView does nothing.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.os.Bundle;
import android.widget.TextView;

import app.mvp.BaseMvpFragment;
import app.util2.AppUtils;
import bean.WashCodeType;

import xazqcu.vlehgz.ioxfay.R;

/**
 * One tab of the wash-code screen: the valid bets and the rebate not yet claimed for the game type
 * passed as the "data" argument. Without an argument the amounts stay empty.
 */
public class WashingCadeFragment extends BaseMvpFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_washing_cade;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        // Missing arguments, or a value of another type, leave the layout's own texts in place, so
        // the fragment can be created without arguments.
        if (arguments == null || !(arguments.getSerializable("data") instanceof WashCodeType)) {
            return;
        }
        // Reads the value from the bundle a second time, now known to be a WashCodeType.
        WashCodeType type = (WashCodeType) arguments.getSerializable("data");
        ((TextView) rootView.findViewById(R.id.tv_type_name)).setText(type.getName());
        ((TextView) rootView.findViewById(R.id.tv_code_amount)).setText(AppUtils.formatAmount(type.getCode_amount()));
        ((TextView) rootView.findViewById(R.id.tv_clean_amount)).setText(AppUtils.formatAmount(type.getClean_amount()));
    }
}
