/*
 * Shows a VIP wallet screen. On setup it reads a PayChannelItem from the "data" argument, fills
 * the hint and text from it, and asks the presenter to log in to the VIP pay service, showing a
 * loader until onWalletInfo reports back. The balance button opens VIPPayActivity with the URL
 * that response supplied. The charge button validates the typed amount before sending a deposit
 * request, and needRefresh lets onResume show the last submitted amount as the balance.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;

import presenter.SettingsPresenter;

import app.ui.common.ToastUtil;

import response.BalanceResponse;
import bean.PayChannelItem;

import app.request.AmountRequest;

import app.mvp.BaseMvpFragment;

import helper.RxHelper;

import app.chip.common.ChipMarkerFive;

import xazqcu.vlehgz.ioxfay.R;

public class VIPPayFragment extends BaseMvpFragment<SettingsPresenter> implements ChipMarkerFive {
    /**
     * When true, the next onResume copies amount into the balance label and resets this flag to
     * false.
     */
    public Boolean needRefresh = false;
    @BindView(R.id.btnBalance)

    TextView btnBalance;
    @BindView(R.id.txtBal)

    TextView txtBal;//余额
    @BindView(R.id.et_money)

    EditText et_money;
    @BindView(R.id.btn_charge)

    TextView btn_charge;
    @BindView(R.id.tv_pay_content_five)

    TextView tv_pay_content_five;
    @BindView(R.id.tv_pay_content_four)

    TextView tv_pay_content_four;

    @BindView(xazqcu.vlehgz.ioxfay.R.id.layout)

    LinearLayout layout;
    /**
     * Stays null until a successful wallet response arrives, so tapping the balance button before
     * then passes a null extra.
     */
    public String payUrl;
    public PayChannelItem payData;
    /**
     * Holds the last text read from the amount box by the charge button, and is kept even when
     * parsing fails.
     */
    public String amount;

    @OnClick({R.id.btnBalance, R.id.btn_charge})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnBalance:
                Intent intent  =new Intent(getActivity(), VIPPayActivity.class);
                intent.putExtra("custom_url",payUrl);
                startActivity(intent);
                break;
            case R.id.btn_charge:
                amount = RxHelper.getInputText(et_money);
                // Empty input and input that Double.parseDouble rejects, such as "12a", give the
                // same prompt and send nothing.
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.show("请输入金额");
                    return;
                }
                AmountRequest amountRequest = new AmountRequest();
                try {
                    amountRequest.setAmount(Double.parseDouble(amount));
                } catch (NumberFormatException e) {
                    ToastUtil.show("请输入金额");
                    return;
                }
                presenter.depositVipPay(amountRequest);
                showLoading();
                break;
        }

    }

    @Override
    public void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new SettingsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vippay;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            payData = (PayChannelItem) getArguments().getSerializable("data");
        }
        et_money.setHint(payData.getTex1() == null ? "" : payData.getTex1());
        tv_pay_content_five.setText(payData.getTex2() == null ? "" : payData.getTex2());
        presenter.loginVipPay();
        showLoading();
    }

    public void onWalletInfo(BalanceResponse rsp) {
        dismissLoading();
        // Code 0 means success: the balance and payment URL are shown and the layout is made
        // visible. Any other code shows the server message and hides the layout.
        if (rsp.getCode() == 0) {
            txtBal.setText(rsp.getData().getBalance().toString());
            payUrl = rsp.getData().getUrl();
            rsp.getData().getWalletAddress();
            layout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.show(rsp.getMsg());
            layout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh){
            txtBal.setText(amount);
            needRefresh = false;
        }
    }

}
