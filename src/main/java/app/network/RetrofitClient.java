/*
 * Builds the app's Retrofit lazily and re-reads the stored base URL on every getRetrofit call, so
 * a changed line takes effect on the next request without a restart. A missing, empty or rejected
 * URL yields null, so every caller must null-check. One OkHttpClient is built on first use and
 * shared by every Retrofit built later.
 */
package app.network;

import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.net.CharsetInterceptor;
import app.net.TrustAllHostnameVerifier;
import app.network2.TrustAllManager;
import app.ui.common.UserCache;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit: JSON (Gson) over OkHttp, RxJava2 call adapter, on the server line stored
 * under "BASE_URL_KEY". Rebuilt when the line changes; null while no line is stored.
 */
public final class RetrofitClient {
    private static final long TIMEOUT_SECONDS = 15;

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static OkHttpClient client;

    private RetrofitClient() {
    }

    /**
     * Synchronized so two threads seeing a new URL neither build two instances nor pair one
     * instance with the other's URL.
     */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = UserCache.getInstance().getString("BASE_URL_KEY");
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        // Retrofit requires a base URL whose path ends in a slash, so one is appended; values
        // stored with and without it then map to the same instance.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            try {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(getClient())
                        .addConverterFactory(new RuntimeTypeBodies())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofitBaseUrl = baseUrl;
            } catch (IllegalArgumentException e) {
                // Not a usable http(s) URL.
                retrofit = null;
                // Clearing both makes the next call retry the build instead of reusing an instance
                // made for another URL; until a valid URL is stored, each call returns null.
                retrofitBaseUrl = null;
            }
        }
        return retrofit;
    }

    /**
     * Bodies go out as JSON of their own class: endpoints declare a shared base type (the room's
     * LayoutConstants), and each request bean adds its fields in a subclass.
     */
    private static final class RuntimeTypeBodies extends Converter.Factory {
        private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        private final Gson gson = new Gson();

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            // Retrofit asks converter factories in the order added, and this one answers for every
            // body type, so Gson's factory is used only for responses. Serializing the value
            // rather than the declared type makes Gson write the subclass's fields too.
            return value -> RequestBody.create(JSON, gson.toJson(value));
        }
    }

    /**
     * Built once and never rebuilt; only called from getRetrofit, whose lock covers this lazy
     * check.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new CharsetInterceptor())
                    // The signed-in user's token goes with every call (most endpoints have no body).
                    .addInterceptor(chain -> {
                        // Read on every call rather than when the client is built, so signing in
                        // or out takes effect on the next request; with no token the request goes
                        // out unchanged.
                        String token = UserCache.getInstance().getString("token");
                        Request request = chain.request();
                        return chain.proceed(TextUtils.isEmpty(token) ? request
                                : request.newBuilder().header("token", token).build());
                    })
                    .hostnameVerifier(new TrustAllHostnameVerifier());
            try {
                TrustAllManager trustManager = new TrustAllManager();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            } catch (GeneralSecurityException e) {
                // OkHttp's default TLS setup is kept.
            }
            client = builder.build();
        }
        return client;
    }
}
