/*
 * Mutable settings object: fields may be changed directly or through addInterceptor, and each
 * build call makes a fresh client from the values held at that moment.
 */
package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Settings of an HTTP client: its interceptors and its connect and read timeouts in milliseconds;
 * build makes the OkHttp client.
 */
public final class ClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * Both timeouts default to 10000 ms, that is 10 seconds.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;

    public ClientBuilder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        // Interceptors are added in list order, which is the order OkHttp runs them on each call.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
