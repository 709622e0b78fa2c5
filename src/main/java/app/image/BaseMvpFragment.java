/*
 * Groups the callbacks MediaHelper needs: getToastUtil builds from a TrackCache, onDestroy tears
 * it down, createDetailRequest and getWaitTime supply requests and retry delays, and two log
 * methods take a java.util.logging Level.
 */
package app.image;

import java.util.logging.Level;

import app.model.DetailRequest;
import app.model.RetryContext;
import cache.TrackCache;
import app.toast.ToastUtil;

/**
 * What MediaHelper answers as a loader factory (build and tear down), a request maker, a source
 * of retry waits and a logger.
 */
public interface BaseMvpFragment {
    ToastUtil getToastUtil(TrackCache group);

    void onDestroy();

    DetailRequest createDetailRequest();

    /**
     * Delay before the next retry, worked out from the given retry context.
     */
    long getWaitTime(RetryContext availablePlayers);

    void onStateChanged(int old);

    void logMessage(Level level, String message);

    void logError(Level level, String message, Throwable throwable);
}
