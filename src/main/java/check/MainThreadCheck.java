/*
 * Single check that reports whether the caller runs on the main thread; it may throw.
 */
package check;

/**
 * Answers whether the calling thread is the main thread.
 */
public interface MainThreadCheck {
    boolean getAsBoolean() throws Exception;
}
