/*
 * Holds one OkHttpClient configured with three-second call, connect, read and write timeouts,
 * HTTP/1.1 only, no proxy and a logging interceptor. fetchResponse checks the URL, then runs a
 * blocking GET and returns the Response, or null when the URL is empty or malformed, the
 * connection cannot be opened, or the call throws.
 */
package app.start.check;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.network.LoggingInterceptor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求主机
 */
public final class RequestClient {

    public final OkHttpClient client;

    public RequestClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new LoggingInterceptor());
        builder.callTimeout(3, TimeUnit.SECONDS);
        builder.connectTimeout(3, TimeUnit.SECONDS);
        builder.readTimeout(3, TimeUnit.SECONDS);
        builder.writeTimeout(3, TimeUnit.SECONDS);
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.proxy(Proxy.NO_PROXY);
        // Built once per RequestClient and reused by every fetchResponse call.
        client = builder.build();
    }

    public Response fetchResponse(String url) {
        Log.d("RequestBuilder", url);
        // An empty string returns null before any URL parsing is attempted.
        if (url.isEmpty()) return null;

        HttpURLConnection connection = null;
        URL netUrl = null;
        try {
            netUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL leaves netUrl null, so the method returns null here.
        if (netUrl == null) return null;
        try {
            connection = (HttpURLConnection) netUrl.openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request myRequest = builder.build();

        Call call = client.newCall(myRequest);
        Response httpResponse = null;
        try {
            // Blocks the calling thread for at most the three-second call timeout; a failure
            // leaves null, and a returned Response must be closed by the caller.
            httpResponse = call.execute();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return httpResponse;
    }
}
