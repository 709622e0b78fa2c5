package app.http;

/**
 * One HTTP request whose reply is awaited; it can be cancelled.
 */
public interface HttpCall {
    void cancel();
}
