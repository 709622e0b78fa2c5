/*
 * Implementations receive each android.os.Message and return a boolean result.
 */
package app.lottery.adapter2;

/**
 * Handles messages delivered on a looper thread.
 */
public interface ListCallback {
    boolean handleMessage(android.os.Message message);
}
