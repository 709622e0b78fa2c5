package app.callback;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reply handler of a raw OkHttp call made by a screen (target); kind tells which request it was.
 * The reply body is read in full and kept in body; a failure is logged and kept in error.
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
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? null : responseBody.string();
        }
    }
}
