/*
 * A view contract for a page of draws or the error; showResult only forwards to onRecordLoaded.
 */
package contract;

import app.model.IssueDataResponse;
import app.mvp.MvpView;

/**
 * The Mark Six draw history screen: a page of draws, or the error.
 */
public interface IssueRecordView extends MvpView {
    void onRecordLoaded(IssueDataResponse response);

    void onLoadError(String message);

    default void showResult(IssueDataResponse response) {
        onRecordLoaded(response);
    }
}
