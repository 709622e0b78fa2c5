/*
 * Handles one of three popup buttons in the lottery fragment, chosen by the action code given at
 * construction. Code 0 places the bets in the fragment's cart through its presenter. Code 1 closes
 * the popup and cancels any running timer. Any other code opens the recharge screen.
 */
package app.lottery.ui2;

import android.content.Intent;
import android.view.View;

import app.lottery2.UserPresenter;

import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

public final class LotteryButtonListener implements View.OnClickListener {

    public final int action;
    public final LottertFragment fragment;

    public LotteryButtonListener(LottertFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                ((UserPresenter) fragment.presenter).placeOutBet(fragment.betCart);
                break;
            case 1:
                fragment.popupWindow.dismiss();
                // The timer is cancelled only when one exists; dismissing the popup alone does not
                // stop it.
                if (null != fragment.timer) {
                    fragment.timer.cancel();
                }
                break;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), RechargeActivity.class));
                break;
        }
    }
}
