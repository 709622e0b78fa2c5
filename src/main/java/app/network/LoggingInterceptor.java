/*
 * OkHttp interceptor writing two debug lines per call under the tag "OkHttp": method and URL
 * before sending, then status code and URL after.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request and the status of its response, then hands both on unchanged. */
public final class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("OkHttp", "--> " + request.method() + " " + request.url());
        // If proceed throws, the exception passes on unchanged and only the outgoing line was
        // logged.
        Response response = chain.proceed(request);
        Log.d("OkHttp", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
