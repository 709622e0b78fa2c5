/*
 * Immutable record of a failure, holding its throwable, the payload involved and a context object,
 * each set once.
 */
package app.image;

public final class FailureInfo {
    public final Object context;
    public final Throwable cause;
    public final Object payload;

    public FailureInfo(Throwable cause, Object payload, Object context) {
        this.cause = cause;
        this.payload = payload;
        this.context = context;
    }
}
