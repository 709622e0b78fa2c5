/*
 * Receives the chat request outcomes: signature data, message-test responses, or error text.
 */
package chat;

import app.live.message.SignatureMessage;
import app.mvp.MvpView;
import app.base.ActionRequest;

public interface HttpCallback extends MvpView {
    void httpCallback(SignatureMessage data);
    void httpMsgTestCallback(ActionRequest data);
    void httpError(String e);
}
