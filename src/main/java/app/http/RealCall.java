/*
 * Wraps one OkHttp Call, and enqueue passes the callback straight through, so the same rules
 * apply: the request runs on OkHttp's dispatcher and a call may be enqueued only once.
 */
package app.http;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * One prepared HTTP request of the app's OkHttp client; enqueue sends it in the background and
 * reports to the callback.
 */
public final class RealCall {
    public final Call call;

    public RealCall(Call call) {
        this.call = call;
    }

    public final void enqueue(Callback callback) {
        call.enqueue(callback);
    }
}
