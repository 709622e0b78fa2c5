/*
 * A one-method view contract that receives the promotion list result.
 */
package contract;

import app.mvp.MvpView;
import bean.DiscountListResult;

/**
 * View of the promotions of one category (ChessDiscountFragment).
 */
public interface BetView extends MvpView {
    void onBetListResult(DiscountListResult data);
}
