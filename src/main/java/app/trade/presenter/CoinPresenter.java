/*
 * Sends the account requests of the coin-selling flow: the bound card list, whether withdrawal is
 * open, setting a withdrawal password, and a withdrawal. Each method builds an ApiService from
 * RetrofitClient.getRetrofit() and composes the call with RxSchedulers.ioMain. It then binds the
 * call to the attached view's lifecycle through RxHelper.bindLifecycle and subscribes a
 * SellCoinCallback whose kind says how to read the reply: 0 card list, 1 withdrawal check, 2
 * password, 3 withdrawal. Without Retrofit, every method returns without sending. The view is cast
 * to LifecycleView here and to SellCoinActivity in the callback.
 */
package app.trade.presenter;

import android.text.TextUtils;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import api.ApiService;

import app.model.BankCardPresenter;

import app.lifecycle.LifecycleView;
import app.mvp.core.BaseView;
import app.network.RetrofitClient;
import app.request.WithdrawRequest;
import helper.RxHelper;
import app.observer.ObservableSubscriber;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;

public final class CoinPresenter extends MvpPresenter<BaseView> {
   // gives callbacks outside the presenter hierarchy access to the attached view
   public static BaseView view(CoinPresenter presenter) {
      return presenter.mView;
   }

   public final void checkWithdrawalOpen() {
      // Only Retrofit is checked here; unlike loadGoldBindCardList, no token or attached view is
      // required before sending.
      if (RetrofitClient.getRetrofit() == null) {
         return;
      }
      Observable observable = ((ApiService)RetrofitClient.getRetrofit().create(ApiService.class)).isWithdrawalOpen().compose(RxSchedulers.ioMain);
      ((ObservableSubscriber)RxHelper.bindLifecycle((LifecycleView) this.mView, observable)).subscribe(new SellCoinCallback(this, 1));
   }

   public final void loadGoldBindCardList() {
      // The token is stored under the key "token" in UserCache; if it is null or empty, the
      // request is not sent.
      String token = UserCache.getInstance().getString("token");
      if (RetrofitClient.getRetrofit() != null && this.mView != null && !TextUtils.isEmpty(token)) {
         Observable observable = ((ApiService)RetrofitClient.getRetrofit().create(ApiService.class)).getGoldBindCardList().compose(RxSchedulers.ioMain);
         ((ObservableSubscriber)RxHelper. bindLifecycle((LifecycleView) this.mView, observable)).subscribe(new SellCoinCallback(this, 0));
      }
   }

   /**
    * The BankCardPresenter argument goes unchanged to the API call; a reply with code 0 marks the
    * password as set on SellCoinActivity.
    */
   public final void setWithdrawalPassword(BankCardPresenter bankCardPresenter) {
      if (RetrofitClient.getRetrofit() == null) {
         return;
      }
      Observable observable = ((ApiService)RetrofitClient.getRetrofit().create(ApiService.class)).setWithdrawalPassword(bankCardPresenter).compose(RxSchedulers.ioMain);
      ((ObservableSubscriber)RxHelper. bindLifecycle((LifecycleView) this.mView, observable)).subscribe(new SellCoinCallback(this, 2));
   }

   /**
    * Kind 3 makes the callback show the reply message and dismiss the activity's dialog2 whatever
    * the code.
    */
   public final void withdrawGold(WithdrawRequest request) {
      if (RetrofitClient.getRetrofit() == null) {
         return;
      }
      Observable observable = ((ApiService)RetrofitClient.getRetrofit().create(ApiService.class)).withdrawGold(request).compose(RxSchedulers.ioMain);
      ((ObservableSubscriber)RxHelper. bindLifecycle((LifecycleView) this.mView, observable)).subscribe(new SellCoinCallback(this, 3));
   }
}
