/*
 * requestId and tag are public fields that the creator sets; onError reports the failure.
 */
package events;

/**
 * Listener of one load, known by its request id and tag; told when the load fails.
 */
public abstract class LoadingListener {
    public int requestId;
    public Object tag;

    public abstract void onError(Exception e);
}
