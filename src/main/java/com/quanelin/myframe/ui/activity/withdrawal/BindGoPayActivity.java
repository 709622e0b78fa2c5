/*
 * Screen for binding a GOPAY account. The user enters a name and a GOPAY number. The screen sends
 * them to a UserPresenter as a type 1 BankCardRequest whose bank code, name and address are all
 * the literal "GOPAY", and whose bank id comes from the launching intent. It shares the ErrorView
 * callbacks with the card screen but ignores showDetail, because it has no bank list.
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

import app.callback3.BaseUrlSwitcher;

import helper.RxHelper;

import xazqcu.vlehgz.ioxfay.R;

public class BindGoPayActivity extends BaseMvpActivity implements ErrorView {
    @BindView(R.id.back)

    ImageView back;
    @BindView(R.id.bank_address)
    EditText bankAddress;
    @BindView(R.id.bank_choose)
    TextView bankChoose;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.bing_card)
    TextView bingCard;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Read from the intent extra "gopayBankId" in initData. It is 0 when the extra is missing.
     */
    public int gopayBankId;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_bindgopay;
    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        presenter = new UserPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("绑定GOPAY");
        gopayBankId = getIntent().getIntExtra("gopayBankId", 0);
        ((UserPresenter) presenter).refresh();
    }

    @Override
    public final void httpError(String error) {
        dismissLoading();
        ToastUtil.show(error);
    }

    @Override
    public final void showList(ActivityListenerMap response) {
        // Only a code 0 response with non-null data changes the text. Other responses are ignored
        // without a toast.
        if (response.getCode() == 0 && response.getData() != null) {
            bankText.setText(response.getData());
        }
    }

    @Override
    public final void showDetail(ActivityListener empty) {
    }

    @Override
    public final void showData(ActionRequest response) {
        // Success shows a toast and finishes the screen. A failure shows the server message and
        // keeps the form open.
        dismissLoading();
        if (response.getCode() == 0) {
            ToastUtil.show(getResources().getString(R.string.bdcg));
            finish();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bing_card})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id == R.id.bing_card) {
                // The bankName field holds the person's name, which is sent as realName. The
                // bankAddress field holds the GOPAY number, which is sent as the account.
                String text = RxHelper.getText(bankName);
                String text2 = RxHelper.getText(bankAddress);
                // The name is checked before the GOPAY number. Whichever is empty first shows its
                // toast and stops the request.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(getResources().getString(R.string.qsrndxm));
                    return;
                }
                if (TextUtils.isEmpty(text2)) {
                    ToastUtil.show("请输入GOPAY号");
                    return;
                }
                BankCardRequest bankCardRequest = new BankCardRequest();
                // Type 1 matches the card screen. Code, name and address are all fixed to "GOPAY",
                // so only the name, the number and the intent's id vary.
                bankCardRequest.setType(1);
                bankCardRequest.setRealName(text);
                bankCardRequest.setBankCode("GOPAY");
                bankCardRequest.setBankName("GOPAY");
                bankCardRequest.setBankAccount(text2);
                bankCardRequest.setBankAddress("GOPAY");
                bankCardRequest.setBankId(gopayBankId);
                ((UserPresenter) presenter).bindCard(bankCardRequest);
                // Writes the whole request, as Gson JSON, to the error log under the tag "aaa".
                Log.e("aaa", new Gson().toJson(bankCardRequest));
                showLoading();
            }
        } else {
            finish();
        }

    }
}
