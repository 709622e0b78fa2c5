/*
 * Immutable pair of a key request builder and the error code used when keys cannot be obtained.
 */
package app.drm;

/**
 * Where the keys of protected content are asked for: the request builder and the error code
 * reported when no key can be got.
 */
public final class ChannelFactory {
    public final Object requestBuilder;
    public final int errorCode;

    public ChannelFactory(Object requestBuilder, int errorCode) {
        this.requestBuilder = requestBuilder;
        this.errorCode = errorCode;
    }
}
