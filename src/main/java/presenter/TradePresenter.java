/*
 * Sends coin-market requests for an AdLoadListener view. Each public method checks canSend and
 * builds an ApiService from the shared Retrofit client. It runs the call on io with delivery on
 * main, binds it to the view and subscribes a Reply tagged with its kind. The reply body is cast
 * according to the kind before it reaches the view.
 */
package presenter;

import android.text.TextUtils;

import io.reactivex.Observable;

import ads.listener.AdLoadListener;
import api.ApiService;
import app.lifecycle.LifecycleView;
import app.network.BaseObserver;
import app.network.RetrofitClient;
import app.request.ActivityListenerMap;
import app.request.BetPanel;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;
import helper.RxHelper;
import model.ApiResponse;
import response.ListResponse;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter of the coin-market lists (MarketToBuyFragment, MarketToSelFragment): pages the listings
 * through getGoldList and locks an order through lockGold. Replies go to the AdLoadListener view:
 * the list to onSuccess, the lock to onError (code 200 means locked), failures to httpError.
 */
public final class TradePresenter extends MvpPresenter<AdLoadListener> {

    /** Loads one page of listings of the request's trade type, price range and page. */
    public final void loadList(BetPanel request) {
        // canSend needs a client, an attached view and a non-empty token, so a member without a
        // token sends nothing.
        if (!canSend()) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getGoldList(request)
                .compose(RxSchedulers.ioToMain);
        // mView must also be a LifecycleView, or this cast throws.
        RxHelper.bindLifecycle((LifecycleView) mView, observable).subscribe(new Reply(this, 0));
    }

    /** The same list request, used by the sell side's refresh and load-more. */
    public final void getMarketList(BetPanel request) {
        // Alias of loadList, so both market sides share one request path.
        loadList(request);
    }

    /** Locks the order in request for this member before the buy screen opens. */
    public final void lockGold(ActivityListenerMap request) {
        if (!canSend()) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .lockGold(request)
                .compose(RxSchedulers.ioToMain);
        // Kind 1 tags this as the lock reply for Reply's dispatch.
        RxHelper.bindLifecycle((LifecycleView) mView, observable).subscribe(new Reply(this, 1));
    }

    private boolean canSend() {
        // Checked before each request, so a null client is never dereferenced below.
        return RetrofitClient.getRetrofit() != null && mView != null
                && !TextUtils.isEmpty(UserCache.getInstance().getString("token"));
    }

    /** Kind 0 is the list reply, kind 1 the lock reply. */
    static final class Reply extends BaseObserver {
        final TradePresenter presenter;
        final int kind;

        Reply(TradePresenter presenter, int kind) {
            this.presenter = presenter;
            this.kind = kind;
        }

        @Override
        public void onSuccess(Object response) {
            // The view is read when the reply arrives, so a reply after detach is dropped.
            AdLoadListener view = presenter.mView;
            if (view == null) {
                return;
            }
            if (kind == 0) {
                view.onSuccess((ListResponse) response);
            } else {
                // Kind 1 passes the lock's ApiResponse to onError even when the request succeeded,
                // and the view decides from its code.
                view.onError((ApiResponse) response);
            }
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            AdLoadListener view = presenter.mView;
            if (view != null) {
                // Network failures of either kind go to httpError with the message.
                view.httpError(errorMsg);
            }
        }
    }
}
