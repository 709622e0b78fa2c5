/*
 * Handle of a protected-content session that must be released after use.
 */
package app.drm;

/**
 * A session for protected content; released when no longer used.
 */
public interface LoadHandler {
    void release();
}
