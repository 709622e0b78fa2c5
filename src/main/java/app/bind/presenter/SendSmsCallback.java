/*
 * Handles responses for BindPhonePresenter's two requests and chooses bind or SMS handling by the
 * type fixed at construction. Type 0 reports a bind result to BindPhoneActivity, and any other
 * value shows toasts. Each branch first checks the presenter's view for null, so a response that
 * arrives without a view does nothing.
 */
package app.bind.presenter;

import app.base.ActionRequest;

import app.network.BaseObserver;

import app.ui.common.ToastUtil;

import app.ui.view.PhoneBindView;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

public final class SendSmsCallback extends BaseObserver {
    /**
     * 0 selects bind handling; every other value, including the 1 that BindPhonePresenter passes,
     * selects SMS handling.
     */
    public final int callbackType;
    public final BindPhonePresenter presenter;

    public SendSmsCallback(BindPhonePresenter presenter, int type) {
        super();
        this.callbackType = type;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object actionRequest) {
        switch (this.callbackType) {
            case 0: {
                this.onSuccess((ActionRequest)actionRequest);
                return;
            }
        }
        this.onSuccess((ActionRequest)actionRequest);
    }

    public final void onSuccess(ActionRequest actionRequest) {
        switch (this.callbackType) {
            case 0: {
                if (BindPhonePresenter.bindSuccessViewCheck(this.presenter) != null) {
                    // The view is cast to BindPhoneActivity, so a PhoneBindView of another class
                    // fails at this point.
                    PhoneBindView phoneBindView = (PhoneBindView)BindPhonePresenter.bindSuccessView(this.presenter);
                    ((BindPhoneActivity)phoneBindView).onBindPhoneResult(actionRequest);
                }
                return;
            }
        }
        if (BindPhonePresenter.smsSuccessViewCheck(this.presenter) != null) {
            PhoneBindView phoneBindView = (PhoneBindView)BindPhonePresenter.smsSuccessView(this.presenter);
            BindPhoneActivity activity = (BindPhoneActivity)phoneBindView;
            // A code of 0 counts as success; a code of 1, for example, shows the server's message
            // instead of the fixed text.
            if (actionRequest.getCode() == 0) {
                ToastUtil.show("发送短信成功");
            } else {
                ToastUtil.show(actionRequest.getMsg());
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable, String string2) {
        switch (this.callbackType) {
            case 0: {
                if (BindPhonePresenter.bindFailureViewCheck(this.presenter) != null) {
                    PhoneBindView phoneBindView = (PhoneBindView)BindPhonePresenter.bindFailureView(this.presenter);
                    ((BindPhoneActivity)phoneBindView).dismissLoading();
                    ToastUtil.show(string2);
                }
                return;
            }
        }
        if (BindPhonePresenter.smsFailureViewCheck(this.presenter) != null) {
            PhoneBindView phoneBindView = (PhoneBindView)BindPhonePresenter.smsFailureView(this.presenter);
            ToastUtil.show(string2);
        }
    }
}
