/*
 * OkHttp callback that stores each request's outcome and, for the game-join request, turns the
 * reply into a page launch. body and error are volatile because OkHttp writes them on its own
 * thread while the owning screen may read them from another. Other kinds only store the outcome.
 */
package app.callback;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import java.io.IOException;

import app.ui.common.ToastUtil;
import bean.WebUrlResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reply handler of a raw OkHttp call made by a screen (target); kind tells which request it was.
 * The reply body is read in full and kept in body; a failure is logged and kept in error.
 * Kind 2 is the join of a game from GameFollowFragment: the reply's URL opens in AgentWebActivity.
 */
public final class HttpCallback implements Callback {
    public final int kind;
    public final Object target;
    public volatile String body;
    public volatile IOException error;

    public HttpCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        error = e;
        Log.w("HttpCallback", "request " + kind + " failed", e);
        if (kind == 2 && target instanceof GameFollowFragment) {
            ((GameFollowFragment) target).onJoinFailed();
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // try-with-resources closes the body once string() has read all of it. A reply with no
        // body leaves body null.
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? null : responseBody.string();
        }
        if (kind == 2 && target instanceof GameFollowFragment) {
            openGame((GameFollowFragment) target, body);
        }
    }

    private static void openGame(GameFollowFragment fragment, String body) {
        WebUrlResponse reply;
        try {
            // Gson returns null for null input and throws on malformed JSON; both cases end as
            // reply null and a failed join.
            reply = new Gson().fromJson(body, WebUrlResponse.class);
        } catch (RuntimeException e) {
            reply = null;
        }
        // getActivity is null once the fragment has detached, and then there is no screen to open
        // the page from.
        if (reply == null || fragment.getActivity() == null) {
            fragment.onJoinFailed();
            return;
        }
        final WebUrlResponse response = reply;
        // Callbacks arrive off the main thread, so dismissing the loading view and starting the
        // activity are posted to the UI thread.
        fragment.getActivity().runOnUiThread(() -> {
            fragment.dismissLoading();
            if (response.getCode() == 0) {
                Intent intent = new Intent(fragment.getActivity(), AgentWebActivity.class);
                // The activity reads the target address from the "url" extra.
                intent.putExtra("url", response.getData());
                fragment.startActivity(intent);
            } else {
                ToastUtil.show(response.getMsg());
            }
        });
    }
}
