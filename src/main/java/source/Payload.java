/*
 * Immutable pair naming a finished load by its request id and a tag supplied by the caller, which
 * may be any object.
 */
package source;

/**
 * Identifies a finished load when its result is handed on: the request id and the caller's tag.
 */
public final class Payload {
    public final int requestId;
    public final Object tag;

    public Payload(int requestId, Object tag) {
        this.requestId = requestId;
        this.tag = tag;
    }
}
