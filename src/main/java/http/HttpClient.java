/*
 * Holds the settings only; no OkHttp client is made here, so callers build it from builder.
 */
package http;

/**
 * The HTTP client a screen builds from its client settings (interceptors, timeouts).
 */
public final class HttpClient {
    public final ClientBuilder builder;

    public HttpClient(ClientBuilder builder) {
        this.builder = builder;
    }
}
