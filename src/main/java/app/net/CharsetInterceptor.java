package app.net;

import java.nio.charset.StandardCharsets;

import http.ActivityListenerMap;
import http.HttpResponse;
import http.ResponseBody;

import httpchain.DelayedAction;

public final class CharsetInterceptor implements ActivityListenerMap {

    @Override
    public final HttpResponse intercept(DelayedAction chain) {
        HttpResponse originResponse = chain.proceed(chain.request);
        ResponseBody body = originResponse.body;
        // The body is read as UTF-8 through a clone of its buffer; the response is returned
        // unchanged either way.
        if (body != null) {
            //获取响应的内容 用UTF-8编码读取内容
            body.source().buffer().clone()
                    .readString(StandardCharsets.UTF_8);
        }
        return originResponse;
    }
}
