/*
 * A one-method view contract that receives one page of history.
 */
package contract;

import bean.HistoryResponse;
import app.mvp.MvpView;

/**
 * View of the wash-code history list: receives one page of claimed rebates.
 */
public interface WashingCodeHistoryView extends MvpView {
    void onHistoryLoaded(HistoryResponse historyResponse);
}
