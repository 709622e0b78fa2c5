/*
 * Callback with one method that takes a format and its arguments; formatting is left to the
 * implementer.
 */
package app.log;

/**
 * Receives debug messages about native library loading, as a format and its arguments.
 */
public interface Logger {
    void debugpar(String format, Object... args);
}
