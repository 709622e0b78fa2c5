/*
 * Supplies default loading handling for views that are BaseMvpFragment instances: refresh shows
 * the loading indicator and httpResult dismisses it. Any other implementer gets no loading UI from
 * these defaults. The only method an implementer must write is showFollowList.
 */
package contract;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.mvp.BaseMvpFragment;
import app.mvp.MvpView;
import bean.FollowListResponse;

/**
 * The game lobby list: the games of a platform, a failed request, and joining a platform's game
 * (refresh shows the wait while the join request runs; onJoinFailed, called from the request's
 * thread, ends it with a message).
 */
public interface FollowListener extends MvpView {
    int initialValue = 0;

    void showFollowList(FollowListResponse response);

    default void httpResult() {
        if (this instanceof BaseMvpFragment) {
            ((BaseMvpFragment) this).dismissLoading();
        }
    }

    default void refresh() {
        if (this instanceof BaseMvpFragment) {
            ((BaseMvpFragment) this).showLoading();
        }
    }

    /**
     * Posts to the main looper because it may be called from the request's thread. The context
     * check skips the toast when the fragment no longer has a context.
     */
    default void onJoinFailed() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this instanceof BaseMvpFragment) {
                BaseMvpFragment fragment = (BaseMvpFragment) this;
                fragment.dismissLoading();
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), "进入游戏失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
