/*
 * Callbacks for the room chat list: action and mute results, loaded records, bet results, errors
 * and refresh.
 */
package contract;

import java.util.LinkedList;

import app.base.ActionRequest;
import app.mvp.MvpView;
import bet.BetResultMessage;

/** Results delivered to the room chat list. */
public interface MessageViewCallback extends MvpView {
    void onActionResult(ActionRequest request);

    void httpError(String message);

    void onRecordsLoaded(LinkedList data);

    void onBetResult(BetResultMessage message);

    void onMuteResult(ActionRequest request);

    void onRefresh();
}
