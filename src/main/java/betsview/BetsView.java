/*
 * Lets the Mark Six bet slip implement Hk6heView through its own callbacks: each default method
 * forwards one presenter result to one screen method. Issue data, records, the account, the bet
 * result and four separate error paths stay apart, so the screen can react to each.
 */
package betsview;

import account.AccountResponse;

import app.model.BaseDataResponse;
import app.model.DataResponse;
import app.model.IssueDataResponse;
import app.presenter4.Hk6heView;

/**
 * The Mark Six bet slip: balance, bet replies one by one, errors.
 */
public interface BetsView extends Hk6heView {
    void onIssueLoaded(BaseDataResponse response);

    void onRecordLoaded(IssueDataResponse response);

    void onAccountLoaded(AccountResponse response);

    void onError(String message);

    void onMessage(String message);

    void onLoadError(String message);

    void onBetResult(DataResponse response);

    void onSubmitError(String message);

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
        onBetResult(response);
    }

    @Override
    default void onBetFailed(String message) {
        onSubmitError(message);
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
     * The presenter hands the account over as a plain Object; AccountResponse.from converts it
     * before onAccountLoaded sees it.
     */
    @Override
    default void onAccountInfoSuccess(Object response) {
        onAccountLoaded(AccountResponse.from(response));
    }

    @Override
    default void onAccountInfoFailed(String message) {
        // An account failure reaches onMessage rather than onError, which serves the init failure.
        onMessage(message);
    }
}
