package contract;

import app.mvp.MvpView;
import bean.FollowListResponse;

/**
 * The game lobby list: the games of a platform, or a failed request.
 */
public interface FollowListener extends MvpView {
    void showFollowList(FollowListResponse response);

    default void httpResult() {
    }
}
