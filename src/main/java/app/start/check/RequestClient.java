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

import app.util.time.Durations;

import u1d5f.u156d_2;
import u1d5f.u1969;
import u1d5f.u1c4f_2;
import u1d5f.u398d_2;
import u1d5f.ub15_2;
import u1d5f.ub9a_2;
import u1d5f.udb0_2;

/**
 * 请求主机
 */
public final class RequestClient {

    public final u1969 client;

    /**
     * Built once per instance. Four builder values are set to 3 seconds each, the protocol list
     * holds only HTTP_1_1, and NO_PROXY connects directly, ignoring system proxy settings.
     */
    public RequestClient() {
        udb0_2 builder = new udb0_2();
        builder.ᡓ(new LoggingInterceptor());
        builder.ز = Durations.of(3, TimeUnit.SECONDS);
        builder.㑷 = Durations.of(3, TimeUnit.SECONDS);
        builder.ࣁ = Durations.of(3, TimeUnit.SECONDS);
        builder.䃔 = Durations.of(3, TimeUnit.SECONDS);
        builder.ˤ(Collections.singletonList(ub15_2.HTTP_1_1));
        builder.ˤ = Proxy.NO_PROXY;
        client = new u1969(builder);
    }

    /**
     * Returns null for an empty or malformed URL, a failed openConnection, or when the call throws
     * IOException or NullPointerException. Callers must handle null.
     */
    public u156d_2 fetchResponse(String url) {
        Log.d("RequestBuilder", url);
        if (url.isEmpty()) return null;

        HttpURLConnection connection = null;
        URL netUrl = null;
        try {
            netUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (netUrl == null) return null;
        try {
            connection = (HttpURLConnection) netUrl.openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        u398d_2 builder = new u398d_2();
        builder.ල(url);
        ub9a_2 myRequest = builder.ᡓ();

        u1c4f_2 call = u1c4f_2.ᰒ(client, myRequest, false);
        u156d_2 httpResponse = null;
        try {
            httpResponse = call.ˤ();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        return httpResponse;
    }
}
