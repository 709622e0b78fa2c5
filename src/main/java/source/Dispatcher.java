/*
 * Single callback; the tag is passed through untyped, as Object.
 */
package source;

/**
 * Told the outcome of a source's load: the request id and tag of the load, and what happened.
 */
public interface Dispatcher {
    void onResult(int requestId, Object tag, Event event);
}
