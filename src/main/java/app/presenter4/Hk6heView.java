/*
 * Declares the success and failure pairs a screen implements to receive four request results: the
 * init data, a bet, an issue record and account info. Each failure carries only a message string.
 */
package app.presenter4;

import app.model.BaseDataResponse;
import app.model.DataResponse;
import app.model.IssueDataResponse;
import app.mvp.MvpView;

/**
 * What OrderPresenter's replies are handed to (see RequestCallback's codes 0 to 3).
 */
public interface Hk6heView extends MvpView {
    void onHk6heInitSuccess(BaseDataResponse response);

    void onHk6heInitFailed(String message);

    void onBetSuccess(DataResponse response);

    void onBetFailed(String message);

    void onIssueRecordSuccess(IssueDataResponse response);

    void onIssueRecordFailed(String message);

    /**
     * Takes an Object, so an implementation must check the reply's class before reading it.
     */
    void onAccountInfoSuccess(Object response);

    void onAccountInfoFailed(String message);
}
