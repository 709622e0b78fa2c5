/*
 * An MVP view contract for a page of the user's bets. Replies may arrive typed or raw.
 */
package contract;

import app.mvp.MvpView;
import bean.BetRecordResponse;

/**
 * The my-bets page of the rules sheet: one page of the user's bets on this lottery.
 */
public interface BetRecordView extends MvpView {
    int DEFAULT_VALUE = 0;

    void onRecordsLoaded(BetRecordResponse response);

    /**
     * Converts the raw reply with BetRecordResponse.from before passing it on.
     */
    default void showBetList(Object response) {
        onRecordsLoaded(BetRecordResponse.from(response));
    }
}
