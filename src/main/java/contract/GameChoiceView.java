/*
 * Maps each Hk6heView callback onto this screen's own method names through default methods, so an
 * implementer only writes the onX methods. Init success goes to onIssueLoaded and init failure to
 * onError. Bet success goes to onDataLoaded and bet failure to onSubmitFailed. Issue records go to
 * onRecordLoaded or onLoadError.
 */
package contract;

import app.model.BaseDataResponse;
import app.model.DataResponse;
import app.model.IssueDataResponse;
import app.presenter4.Hk6heView;

import bet.BetResult;

/**
 * The Mark Six betting screen: play methods and issue, draw history, bet replies.
 */
public interface GameChoiceView extends Hk6heView {
    void onIssueLoaded(BaseDataResponse response);

    void onSubmitFailed(String message);

    void onBetResult(BetResult data);

    void onRecordLoaded(IssueDataResponse response);

    void onError(String message);

    void onLoadError(String message);

    void onRequestFailed(String message);

    void onDataLoaded(DataResponse response);

    @Override
    default void onHk6heInitSuccess(BaseDataResponse response) {
        onIssueLoaded(response);
    }

    @Override
    default void onHk6heInitFailed(String message) {
        onError(message);
    }

    @Override
    default void onBetSuccess(DataResponse response) {
        onDataLoaded(response);
    }

    @Override
    default void onBetFailed(String message) {
        onSubmitFailed(message);
    }

    @Override
    default void onIssueRecordSuccess(IssueDataResponse response) {
        onRecordLoaded(response);
    }

    @Override
    default void onIssueRecordFailed(String message) {
        onLoadError(message);
    }

    /**
     * A successful account-info reply is ignored; only its failure is passed on, to
     * onRequestFailed.
     */
    @Override
    default void onAccountInfoSuccess(Object response) {
    }

    @Override
    default void onAccountInfoFailed(String message) {
        onRequestFailed(message);
    }
}
