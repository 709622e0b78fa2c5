/*
 * MvpView callbacks for one of four outcomes: API error response, list success, HTTP error message
 * or cancellation.
 */
package ads.listener;

import response.ListResponse;
import model.ApiResponse;

import app.mvp.MvpView;

public interface AdLoadListener extends MvpView {
    void onError(ApiResponse response);

    void onSuccess(ListResponse listResponse);

    void httpError(String message);

    void onCancel();
}
