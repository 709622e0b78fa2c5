/*
 * Failed-session placeholder: it keeps the error details, and its release does nothing.
 */
package app.drm;

/**
 * A session for protected content that failed: it holds the error (where keys were asked for and
 * the error code) and has nothing to release.
 */
public final class MineHelper implements LoadHandler {
    public final ChannelFactory error;

    public MineHelper(ChannelFactory error) {
        this.error = error;
    }

    @Override
    public void release() {
    }
}
