/*
 * Room-screen callbacks: user info, two account results, messages, and the request's failure, its
 * end and an error with a message.
 */
package callback;

import app.bean.AccountInfoResponse;
import model.UserInfoResponse;

/** Account results and request state for the room screen. */
public interface RoomCallback {
    void onUserInfoLoaded(UserInfoResponse rsp);

    void onAccountInfo(AccountInfoResponse res);

    void onTotalAccount(AccountInfoResponse res);

    void showMessage(String message);

    void onRequestFailed();

    void onRequestFinished();

    void onFailure(String message);
}
