/*
 * Screen for taking money out of the safe box, and the counterpart of the deposit screen. initView
 * creates the presenter, and initData casts the host SafeBoxActivity and shows its totalAccount
 * and boxAccount. btn_max copies the displayed box balance into the input. btn_out validates and
 * negates the amount, submits it and shows loading. handleOutResult hides loading and, on code 0,
 * updates the labels, the activity's amounts and the input. It uses the safeBoxActivity saved by
 * initData.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;

import app.ui.common.ToastUtil;

import app.util2.AppUtils;

import bean.BoxAccountResponse;

import request.CacheManager;

import app.mvp.BaseMvpFragment;

import helper.RxHelper;

import app.mine.request.SafeOutPresenter;

import app.net.callback.ApiResponseTagO;

import xazqcu.vlehgz.ioxfay.R;

public class SafeOutFragment extends BaseMvpFragment<SafeOutPresenter>
    implements ApiResponseTagO{


    @BindView(R.id.out_qbye)
    TextView outQbye;
    @BindView(R.id.out_boxye)
    TextView outBoxye;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_out)
    TextView btnOut;

    public SafeBoxActivity safeBoxActivity;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_safe_out;
    }

    @Override
    public final void initData() {
        // The host must be a SafeBoxActivity; any other activity makes this cast throw
        // ClassCastException.
        safeBoxActivity = (SafeBoxActivity) getActivity();

        final double boxAccount = safeBoxActivity.boxAccount;
        final double totalAccount = safeBoxActivity.totalAccount;

        outQbye.setText(AppUtils.formatAmount(totalAccount));
        outBoxye.setText(AppUtils.formatAmount(boxAccount));
    }

    @Override
    public final void initView() {
        BaseMvpFragment.beforeInitView();
        // The presenter built here is the one onClick submits through.
        presenter = new SafeOutPresenter();
    }

    @OnClick({R.id.btn_max, R.id.btn_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_max:
                // Fills the input with the displayed box balance, the most that can be taken out
                // here, not the wallet total used by the deposit screen.
                etMoney.setText(outBoxye.getText().toString());
                break;
            case R.id.btn_out:
                CacheManager cacheManager = new CacheManager();
                String text = RxHelper.getText(etMoney);
                // Empty input and text that is not a number are both rejected here.
                if (TextUtils.isEmpty(text)){
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                // Declared outside the try so the parsed value is still in scope for the sign flip
                // that follows a successful parse.
                double amount;
                try {
                    amount = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                // a withdrawal is sent as a negative amount
                cacheManager.setAmount(-amount);
                // Example: input "50" parses to 50.0 and is submitted as -50.0; input "-50" parses
                // to -50.0 and is submitted as 50.0, since only the sign flip is applied.
                presenter.submitSafeOut(cacheManager);
                // Loading stays visible until handleOutResult dismisses it.
                showLoading();
                break;
        }
    }
    @Override
    public final void handleOutResult(BoxAccountResponse response) {
        dismissLoading();
        // Code 0 refreshes both labels, the activity's shared amounts and clears the input. Any
        // other code shows the response msg and keeps the typed amount.
        if (response.getCode() == 0){

            outQbye.setText(AppUtils.formatAmount(response.getData().getTotal_account()));
            outBoxye.setText(AppUtils.formatAmount(response.getData().getBox_account()));
            safeBoxActivity.updateAmounts(response.getData().getTotal_account(), response.getData().getBox_account());
            etMoney.setText("");
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

}
