/*
 * Immutable pair of a load's IOException and its count of failed attempts; for example, retryCount
 * is 2 after the second failure.
 */
package app.load;

import java.io.IOException;

/**
 * A failed load attempt: its exception and how many attempts failed so far.
 */
public final class LoadErrorInfo {
    public final IOException exception;
    public final int retryCount;

    public LoadErrorInfo(IOException exception, int retryCount) {
        this.exception = exception;
        this.retryCount = retryCount;
    }
}
