package app.http;

import java.io.IOException;

/**
 * Told how an HTTP request ended: with a reply, or with an I/O failure.
 */
public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
