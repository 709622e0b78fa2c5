/*
 * Lets the user bind an OKPAY account for withdrawals. initData sets the title, reads the bank id
 * from the launching intent and asks the presenter to refresh. Tapping bing_card validates the
 * name and account fields and sends a bind request through UserPresenter. Results arrive through
 * the ErrorView callbacks: showData ends loading and closes the screen on code 0, showList fills
 * bankText, and httpError ends loading and shows the error. presenter is created in initViews and
 * cast to UserPresenter in initData and onClick, so initViews has to run first.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.ui.common.ToastUtil;

import app.base.ActionRequest;
import bean.ActivityListener;
import bean.ActivityListenerMap;

import app.request.BankCardRequest;

import app.view.ErrorView;

import app.mvp.BaseMvpActivity;

import app.presenter3.UserPresenter;

import helper.RxHelper;

import app.callback3.BaseUrlSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class BindOkPayActivity extends BaseMvpActivity implements ErrorView {
    /**
     * Bank id sent with the bind request; it is read from the "okpayBankId" intent extra and is 0
     * when that extra is absent.
     */
    public int bankId;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.bank_choose)
    TextView bankChoose;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.bing_card)
    TextView bingCard;

    @OnClick({R.id.back, R.id.bing_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_card:
                String name = RxHelper.getText(bankName);
                String address = RxHelper.getText(bankAddress);
                // TextUtils.isEmpty is true for both null and "", so either kind of missing value
                // stops here with a toast and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(getResources().getString(R.string.qsrndxm));
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("请输入OKPAY号");
                    return;
                }
                BankCardRequest bankCardRequest = new BankCardRequest();
                // Code, name and address are all the fixed literal OKPAY; only the real name and
                // the account number come from the user.
                bankCardRequest.setType(1);
                bankCardRequest.setRealName(name);
                bankCardRequest.setBankCode("OKPAY");
                bankCardRequest.setBankName("OKPAY");
                bankCardRequest.setBankAccount(address);
                bankCardRequest.setBankAddress("OKPAY");
                bankCardRequest.setBankId(bankId);
                ((UserPresenter) presenter).bindCard(bankCardRequest);
                Log.e("aaa", new Gson().toJson(bankCardRequest));
                // Loading starts after the request is handed off, and showData and httpError are
                // the places that dismiss it.
                showLoading();
                break;
        }
    }
    /**
     * 获取本界面布局
     *
     * @return 布局id
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_bindokpay;
    }

    @Override
    public final void showData(ActionRequest result) {
        dismissLoading();
        int code = result.getCode();
        // Only code 0 counts as success: it toasts and closes. Any other code shows the server's
        // message and keeps the screen open for another try.
        if (code == 0) {
            ToastUtil.show(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtil.show(result.getMsg());
        }
    }

    /**
     * 初始化view
     */
    @Override
    public final void initViews() {
        initInjection();
        presenter = new UserPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void showList(ActivityListenerMap result) {
        // bankText changes only when the code is zero and the data is non-null; otherwise it keeps
        // its current text.
        if (result.getCode() == 0 && result.getData() != null) {
            bankText.setText(result.getData());
        }
    }

    @Override
    public final void showDetail(ActivityListener result) {

    }

    @Override
    public final void httpError(String result) {
        // Loading is dismissed on failure too, so the indicator shown by a bind click does not
        // stay up.
        dismissLoading();
        ToastUtil.show(result);
    }

    /**
     * 初始化要显示的数据
     */
    @Override
    public final void initData() {
        headTitle.setText("绑定OKPAY");
        // getIntExtra returns the default 0 when the extra is missing.
        bankId = getIntent().getIntExtra("okpayBankId", 0);
        ((UserPresenter) presenter).refresh();
    }

}
