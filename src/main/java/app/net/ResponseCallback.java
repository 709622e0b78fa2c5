/*
 * One abstract method, so a lambda or method reference can serve as the listener.
 */
package app.net;

/**
 * Listener of a pending request; told the request's id when the request is cancelled.
 */
public interface ResponseCallback {
    void onCancel(int id);
}
