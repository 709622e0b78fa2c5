/*
 * A static description page: initView gives the LiuhecaiHeader toolbar a back listener (a
 * CallbackAdapter constructed with 15 and this activity), a fixed title and header style 3, while
 * initData does nothing.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import app.image.request.CallbackAdapter;

import base.TabSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class CouponDescriptionActivity extends TabSwitcher {

    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolbar;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_coupon_description;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        toolbar.setOnBackListener(new CallbackAdapter(15, this));
        toolbar.setHeaderTitle("优惠券说明");
        toolbar.setHeaderStyle(3);
    }
}
