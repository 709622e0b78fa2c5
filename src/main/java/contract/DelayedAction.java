/*
 * A one-method MVP view contract that receives the loaded user info response.
 */
package contract;

import app.mvp.MvpView;
import model.UserInfoResponse;

/**
 * View of the profile screen: receives the member's profile to show and edit.
 */
public interface DelayedAction extends MvpView {
    void InfoSuccess(UserInfoResponse info);
}
