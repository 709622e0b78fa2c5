/*
 * A view contract with a success callback and a failure callback; showResult is a default method
 * that only forwards to onRecordLoaded.
 */
package contract;

import app.model.PageResponse;
import app.mvp.MvpView;

/**
 * The Mark Six bet records screen: a page of records, or the error.
 */
public interface BettingRecordView extends MvpView {
    void onRecordLoaded(PageResponse response);

    void onLoadError(String message);

    default void showResult(PageResponse response) {
        onRecordLoaded(response);
    }
}
