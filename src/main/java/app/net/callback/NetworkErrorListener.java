/*
 * View callback with two entry points: a MessageResponse result and an HTTP error message string.
 */
package app.net.callback;

import app.mvp.MvpView;
import app.response.MessageResponse;

public interface NetworkErrorListener extends MvpView {

    void onResponse(MessageResponse response);

    void httpError(String message);
}
