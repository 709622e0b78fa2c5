/*
 * Screen for binding an Alipay account. The user enters a name and an account, and the screen
 * sends them to a DetailPresenter as a type 2 BankCardRequest. Clicks reach onClick through the
 * view binding. The presenter and mainPresenter fields are inherited and must be set in initViews
 * before any click can use the presenter.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.common.ToastUtil;

import app.request.BankCardRequest;

import app.mvp.BaseMvpActivity;

import helper.RxHelper;

import app.presenter3.DetailPresenter;

import app.callback3.BaseUrlSwitcher;

import app.view.LoadView;

import xazqcu.vlehgz.ioxfay.R;

public class BindAlipayAcitivity extends BaseMvpActivity implements LoadView {
    @BindView(R.id.ali_account)
    EditText aliAccount;
    @BindView(R.id.ali_name)
    EditText aliName;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bing_alipay)
    TextView bingAlipay;
    @BindView(R.id.head_title)
    TextView headTitle;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bing_alipay;
    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        // onClick casts presenter to DetailPresenter, so this must stay a DetailPresenter.
        this.presenter = new DetailPresenter();
        this.mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        this.headTitle.setText(getResources().getString(R.string.bdzfb));
    }

    @OnClick({R.id.back, R.id.bing_alipay})
    public void onClick(View view) {
        int id = view.getId();
        // back closes the screen. bing_alipay validates and submits. Any other id does nothing.
        if (id != R.id.back) {
            if (id != R.id.bing_alipay) {
                return;
            }
            String text = RxHelper.getText(this.aliName);
            String text2 = RxHelper.getText(this.aliAccount);
            // The name is checked before the account. The first empty field shows its own toast
            // and stops the request.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(getResources().getString(R.string.qsrndmc));
            } else if (TextUtils.isEmpty(text2)) {
                ToastUtil.show(getResources().getString(R.string.qsrbdzh));
            } else {
                BankCardRequest bankCardRequest = new BankCardRequest();
                // Type 2 separates this request from the card and GOPAY screens, which send type
                // 1.
                bankCardRequest.setType(2);
                bankCardRequest.setRealName(text);
                bankCardRequest.setBankAccount(text2);
                ((DetailPresenter) this.presenter).bindCard(bankCardRequest);
                // The loading indicator is shown after the presenter call has been issued.
                showLoading();
            }
        } else {
            finish();
        }
    }
}
