/*
 * Holds two timeout values and a cache flag, defaulting to 10000, 20000 and true.
 */
package app.svga;

/** Options of an animation download. */
public final class DownloadOptions {
    public int connectTimeoutMs = 10000;
    public int readTimeoutMs = 20000;
    public boolean useCache = true;
}
