/*
 * Observer subscribed by CoinPresenter that turns each reply into a change on SellCoinActivity
 * chosen by kind. Kind 0 shows the card list, 1 records whether a withdrawal password exists, and
 * 2 records a new password and closes dialog2 on success. Any other kind shows the withdrawal
 * message and closes dialog2. The view is looked up through CoinPresenter.view() when the reply
 * arrives. Only kind 0 checks for null, so the other kinds need a view attached, since getClass()
 * on null throws NullPointerException.
 */
package app.trade.presenter;

import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import app.contract.AccountView;
import app.base.ActionRequest;
import model.ApiResponse;
import app.model.BoolResponse;
import app.model.CardListResponse;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;

public final class SellCoinCallback extends BaseObserver {
   /**
    * Set by CoinPresenter: 0 loadGoldBindCardList, 1 checkWithdrawalOpen, 2 setWithdrawalPassword,
    * 3 withdrawGold.
    */
   public final int kind;
   public final CoinPresenter presenter;

   public SellCoinCallback(CoinPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final void onFailure(Throwable error, String message) {
      CoinPresenter owner = this.presenter;
      switch(this.kind) {
      case 0:
         if (CoinPresenter.view(owner) != null) {
            // failures are not reported to the view; only the view type is checked
            ((AccountView)CoinPresenter.view(owner)).getClass();
         }
         break;
      // Kinds 1 to 3 make the same type check with no null check first.
      case 1:
         ((AccountView)CoinPresenter.view(owner)).getClass();
         break;
      case 2:
         ((AccountView)CoinPresenter.view(owner)).getClass();
         break;
      default:
         ((AccountView)CoinPresenter.view(owner)).getClass();
      }

   }

   @Override
   public final void onSuccess(Object result) {
      CoinPresenter owner = this.presenter;
      switch(this.kind) {
      case 0:
         CardListResponse cardList = (CardListResponse)result;
         if (CoinPresenter.view(owner) != null) {
            ((SellCoinActivity)((AccountView)CoinPresenter.view(owner))).showCardList(cardList);
         }
         return;
      case 1:
         BoolResponse boolResponse = (BoolResponse)result;
         SellCoinActivity pwdActivity = (SellCoinActivity)((AccountView)CoinPresenter.view(owner));
         pwdActivity.getClass();
         // Code 0 means success here; on any other code hasWithdrawPwd keeps its earlier value.
         if (boolResponse.getCode() == 0) {
            pwdActivity.hasWithdrawPwd = boolResponse.isData();
         }
         break;
      case 2:
         ActionRequest actionResponse = (ActionRequest)result;
         SellCoinActivity setPwdActivity = (SellCoinActivity)((AccountView)CoinPresenter.view(owner));
         setPwdActivity.getClass();
         // On code 0 the flag becomes true, the message shows and dialog2 closes; on any other
         // code only the message shows and dialog2 stays open.
         if (actionResponse.getCode() == 0) {
            setPwdActivity.hasWithdrawPwd = true;
            ToastUtil.show(actionResponse.getMsg());
            setPwdActivity.dialog2.dismiss();
         } else {
            ToastUtil.show(actionResponse.getMsg());
         }
         break;
      default:
         ApiResponse response = (ApiResponse)result;
         SellCoinActivity withdrawActivity = (SellCoinActivity)((AccountView)CoinPresenter.view(owner));
         withdrawActivity.getClass();
         // Success for this reply is code 200, not 0 as in kinds 1 and 2, yet both branches show
         // the same message.
         if (response.getCode() == 200) {
            ToastUtil.show(response.getMsg());
         } else {
            ToastUtil.show(response.getMsg());
         }

         // Runs after either branch, so dialog2 closes after every withdrawal reply.
         withdrawActivity.dialog2.dismiss();
      }

   }
}
