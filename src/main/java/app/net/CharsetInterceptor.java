/*
 * Passes each request down the chain and returns the same response, first reading a UTF-8 string
 * from a copy of whatever the body source has already buffered.
 */
package app.net;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CharsetInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response originResponse = chain.proceed(chain.request());
        ResponseBody body = originResponse.body();
        // Responses without a body skip the read; reading from a clone leaves the original
        // buffered bytes in place for whoever reads the body next.
        if (body != null) {
            //获取响应的内容 用UTF-8编码读取内容
            body.source().buffer().clone()
                    .readString(StandardCharsets.UTF_8);
        }
        return originResponse;
    }
}
