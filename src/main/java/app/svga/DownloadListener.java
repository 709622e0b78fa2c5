/*
 * DownloadRunnable calls exactly one of these, on its own thread.
 */
package app.svga;

import java.io.InputStream;

/** Hears the end of an animation download: the data, or the failure. */
public interface DownloadListener {
    void onComplete(InputStream inputStream);

    void onFailure(Exception e);
}
