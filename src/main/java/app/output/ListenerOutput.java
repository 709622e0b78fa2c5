/*
 * Immutable value holder; the constructor takes the URI first, then start and length, unlike the
 * field order.
 */
package app.output;

/**
 * A byte range of a resource: start, length (-1 for unbounded) and the URI it is read from.
 */
public final class ListenerOutput {
    public final long start;
    public final long length;
    public final String uri;

    public ListenerOutput(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
