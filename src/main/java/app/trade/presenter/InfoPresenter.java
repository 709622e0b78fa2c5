/*
 * Requests getGoldCustomer from the API only when a Retrofit instance, an attached view and a
 * non-empty stored token are all present; otherwise it returns without sending. The call is
 * composed with RxSchedulers.ioMain, tied to the view's lifecycle, and answered by an HttpCallback
 * built with this presenter and kind 1.
 */
package app.trade.presenter;

import android.text.TextUtils;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import api.ApiService;

import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.core.BaseView;
import app.network.RetrofitClient;
import helper.RxHelper;
import app.observer.ObservableSubscriber;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;

public final class InfoPresenter extends MvpPresenter<BaseView> {
   // gives callbacks outside the presenter hierarchy access to the attached view
   public static BaseView view(InfoPresenter presenter) {
      return presenter.mView;
   }

   public final void loadGoldCustomer() {
      String token = UserCache.getInstance().getString("token");
      if (RetrofitClient.getRetrofit() != null && this.mView != null && !TextUtils.isEmpty(token)) {
         Observable observable = ((ApiService)RetrofitClient.getRetrofit().create(ApiService.class)).getGoldCustomer().compose(RxSchedulers.ioMain);
         ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, observable)).subscribe(new HttpCallback(this, 1));
      }
   }
}
