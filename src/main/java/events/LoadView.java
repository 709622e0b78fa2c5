/*
 * requestId and tag tell the view which of its loads failed.
 */
package events;

/**
 * Shows that the load of a request (id and tag) failed.
 */
public interface LoadView {
    void onLoadError(int requestId, Object tag, Exception e);
}
