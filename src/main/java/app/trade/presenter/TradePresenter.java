/*
 * Sends the two requests of the coin purchase flow: the detail of an order to pay, and the payment
 * itself. Each runs only when RetrofitClient has a Retrofit instance, a view is attached and the
 * token in UserCache is non-empty; otherwise it returns without sending. The call is composed with
 * RxSchedulers.ioMain, tied to the view's lifecycle, and answered by a BuyCoinCallback that finds
 * the view through view() when the reply arrives.
 */
package app.trade.presenter;

import android.text.TextUtils;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import api.ApiService;

import app.lifecycle.LifecycleView;
import app.mvp.core.BaseView;
import app.network.RetrofitClient;
import app.request.ActivityListenerMap;
import app.request.WithdrawRequest;
import helper.RxHelper;
import app.observer.ObservableSubscriber;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;

public final class TradePresenter extends MvpPresenter<BaseView> {
   // gives callbacks outside the presenter hierarchy access to the attached view
   public static BaseView view(TradePresenter presenter) {
      return presenter.mView;
   }

   /**
    * The WithdrawRequest is passed unchanged to the payGold API call.
    */
   public final void payGold(WithdrawRequest request) {
      String token = UserCache.getInstance().getString("token");
      if (RetrofitClient.getRetrofit() != null && this.mView != null && !TextUtils.isEmpty(token)) {
         Observable observable = ((ApiService)RetrofitClient.getRetrofit().create(ApiService.class)).payGold(request).compose(RxSchedulers.ioMain);
         ((ObservableSubscriber)RxHelper.bindLifecycle((LifecycleView) this.mView, observable)).subscribe(new BuyCoinCallback(this, 1));
      }
   }

   /**
    * The ActivityListenerMap is passed unchanged to getGoldPayDetail; the reply reaches the view
    * only if one is still attached when it arrives.
    */
   public final void loadGoldPayDetail(ActivityListenerMap request) {
      String token = UserCache.getInstance().getString("token");
      if (RetrofitClient.getRetrofit() != null && this.mView != null && !TextUtils.isEmpty(token)) {
         Observable observable = ((ApiService)RetrofitClient.getRetrofit().create(ApiService.class)).getGoldPayDetail(request).compose(RxSchedulers.ioMain);
         ((ObservableSubscriber)RxHelper.bindLifecycle((LifecycleView) this.mView, observable)).subscribe(new BuyCoinCallback(this, 0));
      }
   }
}
