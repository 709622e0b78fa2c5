/*
 * Screen for moving money into the safe box, showing two balances taken from the hosting
 * SafeBoxActivity. initView creates the presenter, and initData casts the host and fills the two
 * labels from its totalAccount and boxAccount. btn_max copies the displayed inQbye text into the
 * input, while btn_into parses the input, submits it through the presenter and shows loading. The
 * result comes back to handleIntoResult, which hides loading and, on success, pushes the new
 * amounts back to the activity. That last step uses the safeBoxActivity saved by initData.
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

import app.mine.request.SafeIntoPresenter;

import app.net.callback.ApiResponseTagD;

import xazqcu.vlehgz.ioxfay.R;

public class SafeIntoFragment extends BaseMvpFragment<SafeIntoPresenter>
    implements ApiResponseTagD {

    @BindView(R.id.in_qbye)
    TextView inQbye;
    @BindView(R.id.in_boxye)
    TextView inBoxye;
    @BindView(R.id.btn_max)
    TextView btnMax;
    @BindView(R.id.btn_into)
    TextView btnInto;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Saved by initData and used again in handleIntoResult to keep the activity's amounts in step
     * with this screen.
     */
    public SafeBoxActivity safeBoxActivity;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_safe_into;
    }

    @Override
    public final void initData() {
        // The host must be a SafeBoxActivity; any other activity makes this cast throw
        // ClassCastException.
        safeBoxActivity = (SafeBoxActivity) getActivity();
        final double boxAccount = safeBoxActivity.boxAccount;
        final double totalAccount = safeBoxActivity.totalAccount;
        inQbye.setText(AppUtils.formatAmount(totalAccount));
        inBoxye.setText(AppUtils.formatAmount(boxAccount));
    }

    @Override
    public final void initView() {
        BaseMvpFragment.beforeInitView();
        // The presenter built here is the one onClick submits through.
        presenter = new SafeIntoPresenter();
    }

    @OnClick({R.id.btn_max, R.id.btn_into})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_max:
                // Copies the formatted total as shown, not the raw double. A later submit parses
                // that text, so if formatAmount's output is not plain numeric text the submit step
                // rejects it.
                etMoney.setText(inQbye.getText().toString());
                break;
            case R.id.btn_into:
                CacheManager cacheManager = new CacheManager();
                String text = RxHelper.getText(etMoney);
                // Empty input and text that is not a number are both rejected here.
                if (TextUtils.isEmpty(text)){
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                try {
                    // Double.parseDouble also accepts surrounding whitespace, a sign, exponents
                    // such as "1e3", and "NaN". Zero and negative values pass through to the
                    // presenter unchanged.
                    cacheManager.setAmount(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    ToastUtil.show(getResources().getString(R.string.srje));
                    return;
                }
                presenter.submitSafeInto(cacheManager);
                // Loading stays visible until handleIntoResult dismisses it.
                showLoading();
                break;
        }
    }

    @Override
    public final void handleIntoResult(BoxAccountResponse response) {
        dismissLoading();

        // Code 0 refreshes both labels, the activity's shared amounts and clears the input. Any
        // other code shows the response msg and leaves the typed amount in place for another try.
        if (response.getCode() == 0){
            inQbye.setText(AppUtils.formatAmount(response.getData().getTotal_account()));
            inBoxye.setText(AppUtils.formatAmount(response.getData().getBox_account()));
            safeBoxActivity.updateAmounts(response.getData().getTotal_account(), response.getData().getBox_account());
            etMoney.setText("");
        } else {
            ToastUtil.show(response.getMsg());
        }
    }


}
