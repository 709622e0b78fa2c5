/*
 * Binds a withdrawal account whose payment method name comes from the launching intent. initData
 * reads the bank id, the screen title and the method name, and uses the name in the hints and the
 * bankChoose label. Clicking bing_card checks the name and account fields and sends a
 * BankCardRequest through UserPresenter; showData, showList and httpError receive the results.
 * presenter is made in initViews and cast to UserPresenter in initData and onClick, so initViews
 * must run first. The screen reuses the activity_bindgopay layout.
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

public class WithdrawalBanksActivity extends BaseMvpActivity implements ErrorView {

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
    /**
     * Sent as the request's bank id; it is 0 when the "bankId" extra is missing.
     */
    public int bankId;
    /**
     * Header title, taken from the "NameBank" extra.
     */
    public String bankTitle;
    /**
     * Method name from the "bank" extra, used as code, name and address in the request and inside
     * the prompts. It is null when the extra is absent, and the concatenated hints and prompt then
     * read null.
     */
    public String bank;
    @OnClick({R.id.back, R.id.bing_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bing_card:
                String name = RxHelper.getText(bankName);
                String address = RxHelper.getText(bankAddress);
                // TextUtils.isEmpty treats null and "" alike, so a blank field shows a toast and
                // returns before any request is built.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(getResources().getString(R.string.qsrndxm));
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    // The prompt is built from bank, so it names whichever method the intent
                    // chose.
                    ToastUtil.show("请输入" + bank + "号");
                    return;
                }
                BankCardRequest bankCardRequest = new BankCardRequest();
                // Type is fixed at 1, and only realName and bankAccount come from input. For
                // example, with bank "X", name "A" and account "123", the code, name and address
                // are all "X" and the account is "123".
                bankCardRequest.setType(1);
                bankCardRequest.setRealName(name);
                bankCardRequest.setBankCode(bank);
                bankCardRequest.setBankName(bank);
                bankCardRequest.setBankAccount(address);
                bankCardRequest.setBankAddress(bank);
                bankCardRequest.setBankId(bankId);
                ((UserPresenter) presenter).bindCard(bankCardRequest);
                Log.e("aaa", new Gson().toJson(bankCardRequest));
                // Loading is ended in showData or httpError.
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
        return R.layout.activity_bindgopay;
    }

    @Override
    public final void showData(ActionRequest result) {
        dismissLoading();
        int code = result.getCode();
        // Only code 0 counts as bound and closes the screen; otherwise the result's message is
        // shown and the user stays here.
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
        // bankText changes only when the code is 0 and data is present.
        if (result.getCode() == 0 && result.getData() != null) {
            bankText.setText(result.getData());
        }
    }

    @Override
    public final void showDetail(ActivityListener result) {

    }

    @Override
    public final void httpError(String result) {
        // Clears the loading state from a bind click before showing the error text.
        dismissLoading();
        ToastUtil.show(result);
    }

    /**
     * 初始化要显示的数据
     */
    @Override
    public final void initData() {
        // All three extras are read before the header, hints and label below use them.
        bankId = getIntent().getIntExtra("bankId", 0);
        bankTitle = getIntent().getStringExtra("NameBank");
        bank = getIntent().getStringExtra("bank");
        headTitle.setText(bankTitle);
        bankName.setHint("请输入与" + bank + "实名认证的姓名");
        bankAddress.setHint("请输入" + bank + "钱包地址");
        bankChoose.setText(bank);
        ((UserPresenter) presenter).refresh();
    }
}
