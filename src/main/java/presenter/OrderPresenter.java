/*
 * Sends every OrderFragment request through one send path. api() builds an ApiService from the
 * shared Retrofit client, and each public method picks an endpoint and a kind. send runs the call
 * on io, delivers on main, binds it to the view and subscribes a Reply. Nothing is sent without a
 * client, an observable, a view and a saved token.
 */
package presenter;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import api.ApiService;
import app.lifecycle.LifecycleView;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.request.ActivityListenerMap;
import app.request.BetPanel;
import app.rx.RxSchedulers;
import app.ui.common.ToastUtil;
import app.ui.common.UserCache;
import helper.RxHelper;
import model.ApiResponse;
import model.BankInfoResponse;
import response.ListResponse;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter of "my orders" (OrderFragment): pages the member's orders of one state through
 * getGoldList, shows the buyer's paying account of a sold order (getGoldReceiptDetail) and confirms
 * the money was received (receiveGold).
 */
public final class OrderPresenter extends MvpPresenter {

    public final void loadList(BetPanel request) {
        // A null request or a missing client becomes a null observable, which send treats as
        // nothing to do.
        send(request == null || api() == null ? null : api().getGoldList(request), 0);
    }

    /** The same list request, used by refresh and load-more. */
    public final void getOrderList(BetPanel request) {
        loadList(request);
    }

    /** Asks for the buyer's account of the order in request (the seller checks the payment). */
    public final void loadGoldReceiptDetail(ActivityListenerMap request) {
        send(api() == null ? null : api().getGoldReceiptDetail(request), 1);
    }

    /** The seller confirms the buyer's payment arrived; the coins go to the buyer. */
    public final void receiveGold(ActivityListenerMap request) {
        send(api() == null ? null : api().receiveGold(request), 2);
    }

    private ApiService api() {
        // Retrofit builds a new service proxy on each call; a null client gives null instead of
        // throwing.
        return RetrofitClient.getRetrofit() == null ? null : RetrofitClient.getRetrofit().create(ApiService.class);
    }

    private void send(Observable observable, int kind) {
        // TextUtils.isEmpty treats a null token and an empty token alike, so a member without a
        // token sends nothing.
        if (observable == null || mView == null || TextUtils.isEmpty(UserCache.getInstance().getString("token"))) {
            return;
        }
        // mView must implement LifecycleView, or this cast throws.
        RxHelper.bindLifecycle((LifecycleView) mView, observable.compose(RxSchedulers.ioToMain))
                .subscribe(new Reply(this, kind));
    }

    /** Kind 0 the order page, 1 the buyer's account, 2 the receipt confirmation. */
    static final class Reply extends BaseObserver {
        final OrderPresenter presenter;
        final int kind;

        Reply(OrderPresenter presenter, int kind) {
            this.presenter = presenter;
            this.kind = kind;
        }

        @Override
        public void onSuccess(Object response) {
            // The view is read when the reply arrives, so a reply after detach is dropped.
            if (presenter.mView == null) {
                return;
            }
            OrderFragment fragment = (OrderFragment) presenter.mView;
            if (kind == 0) {
                fragment.onListLoaded((ListResponse) response);
            } else if (kind == 1) {
                fragment.showBankInfo((BankInfoResponse) response);
            } else {
                // Any kind other than 0 or 1 lands here, so the receipt confirmation reply reaches
                // showPaymentCode as an ApiResponse.
                fragment.showPaymentCode((ApiResponse) response);
            }
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // Failures of all three kinds dismiss loading and show a toast, with no handling per
            // kind.
            if (presenter.mView == null) {
                return;
            }
            ((OrderFragment) presenter.mView).dismissLoading();
            ToastUtil.show(errorMsg);
        }
    }
}
