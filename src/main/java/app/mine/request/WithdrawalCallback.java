/*
 * Delivers WithdrawalPresenter results to a WithdrawalSelfFragment, choosing the handling from the
 * type fixed at construction. Type 0 shows a WithdrawInfoResponse, type 1 copies
 * HasPinResponse.isData() into the fragment's hasPin, type 2 handles the reply to setting a
 * withdrawal password, type 3 shows the withdrawal result, and any other type, such as 4 from
 * setBindCard, only dismisses loading. The fragment is read from the presenter at each callback
 * and cast, so the presenter must be attached to that fragment.
 */
package app.mine.request;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import app.base.ActionRequest;
import app.model.HasPinResponse;
import app.model.WithdrawInfoResponse;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;

public final class WithdrawalCallback extends BaseObserver {
    public final WithdrawalPresenter presenter;
    // Selects which presenter request this callback answers
    public final int type;

    public WithdrawalCallback(WithdrawalPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Throwable e, String msg) {
        // Every branch does the same dismissal, so a failed request of any type ends the loading
        // state without changing other fragment fields; e and msg are not shown.
        switch(this.type) {
            case 0: {
                final WithdrawalSelfFragment view1 = (WithdrawalSelfFragment) this.presenter.getView();
                view1.dismissLoading();
                break;
            }
            case 1: {
                final WithdrawalSelfFragment view6 = (WithdrawalSelfFragment) this.presenter.getView();
                view6.dismissLoading();
                break;
            }
            case 2: {
                final WithdrawalSelfFragment view9 = (WithdrawalSelfFragment) this.presenter.getView();
                view9.dismissLoading();
                break;
            }
            case 3: {
                final WithdrawalSelfFragment view4 = (WithdrawalSelfFragment) this.presenter.getView();
                view4.dismissLoading();
                break;
            }
            default: {
                final WithdrawalSelfFragment view10 = (WithdrawalSelfFragment) this.presenter.getView();
                view10.dismissLoading();
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch(this.type) {
            case 0:
            {
                WithdrawInfoResponse wiResponse = (WithdrawInfoResponse) t;
                final WithdrawalSelfFragment view5 = (WithdrawalSelfFragment) this.presenter.getView();
                view5.showWithdrawInfo(wiResponse);
            }
            // Without this break, control would fall into case 1 and cast the same payload to
            // HasPinResponse.
            break;

            case 1:
            {
                HasPinResponse hpResponse = (HasPinResponse) t;
                final WithdrawalSelfFragment view7 = (WithdrawalSelfFragment) this.presenter.getView();
                view7.dismissLoading();
                // Only a zero code updates hasPin; on any other code the earlier value stays.
                if (hpResponse.getCode() == 0) {
                    view7.hasPin = hpResponse.isData();
                }
            }
            break;

            case 2:
            {
                ActionRequest arResponse = (ActionRequest) t;
                final WithdrawalSelfFragment view2 = (WithdrawalSelfFragment) this.presenter.getView();
                view2.dismissLoading();
                // On code 0 the password now exists, so hasPin is set true before the message is
                // shown and pinPopup opens; other codes only show the message.
                if (arResponse.getCode() == 0) {
                    view2.hasPin = true;
                    ToastUtil.show(arResponse.getMsg());
                    view2.pinPopup.show();
                } else {
                    ToastUtil.show(arResponse.getMsg());
                }
            }
            break;

            case 3:
            {
                ActionRequest arResponse = (ActionRequest) t;
                final WithdrawalSelfFragment view8 = (WithdrawalSelfFragment) this.presenter.getView();
                view8.showWithdrawResult(arResponse);
            }
            break;

            default:
            {
                // Reached for type 4; the reply's code and message are not checked, only loading
                // is dismissed.
                ActionRequest arResponse = (ActionRequest) t;
                final WithdrawalSelfFragment view3 = (WithdrawalSelfFragment) this.presenter.getView();
                view3.dismissLoading();
            }
        }
    }
}
