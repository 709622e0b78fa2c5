/*
 * Observer subscribed by TradePresenter. It looks up the presenter's current view when a response
 * arrives instead of holding one, and skips delivery when the view is null. Successful results are
 * cast by kind and passed to the view as a BuyCoinActivity, so the attached view must be that
 * activity. Failures call no view method in either kind.
 */
package app.trade.presenter;

import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import app.contract.MineView;
import model.ApiResponse;
import bean.OrderDetailResponse;
import app.network.BaseObserver;

/**
 * Passes TradePresenter results to the attached BuyCoinActivity: kind 0 (loadGoldPayDetail)
 * carries order details, any other kind (payGold sends 1) a payment result.
 */
public final class BuyCoinCallback extends BaseObserver {
   /**
    * Picks both the cast applied to the result and the activity method it is passed to.
    */
   public final int kind;
   public final TradePresenter presenter;

   public BuyCoinCallback(TradePresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final void onFailure(Throwable error, String message) {
      TradePresenter owner = this.presenter;
      switch(this.kind) {
      case 0:
         if (TradePresenter.view(owner) != null) {
            // failures are not reported to the view; only the view type is checked
            ((MineView)TradePresenter.view(owner)).getClass();
         }
         break;
      // Any nonzero kind makes the same check as kind 0.
      default:
         if (TradePresenter.view(owner) != null) {
            ((MineView)TradePresenter.view(owner)).getClass();
         }
      }

   }

   @Override
   public final void onSuccess(Object result) {
      TradePresenter owner = this.presenter;
      switch(this.kind) {
      case 0: {
         // A kind 0 result must be an OrderDetailResponse, or the cast throws.
         OrderDetailResponse order = (OrderDetailResponse)result;
         if (TradePresenter.view(owner) != null) {
            ((BuyCoinActivity)((MineView)TradePresenter.view(owner))).onOrderLoaded(order);
         }
         return;
      }
      default: {
         // Every nonzero kind is treated as a payment reply and cast to ApiResponse for
         // onPayResult.
         ApiResponse response = (ApiResponse)result;
         if (TradePresenter.view(owner) != null) {
            ((BuyCoinActivity)((MineView)TradePresenter.view(owner))).onPayResult(response);
         }
         return;
      }
      }
   }
}
