/*
 * Immutable event record. The payload array is stored as passed, not copied, so later changes by
 * the caller show through.
 */
package app.logging;

/**
 * One logged event: its tag, an optional message, when and on which thread it happened, and its
 * data.
 */
public final class LogRecord {
    public final String tag;
    public final String message;
    public final long timestamp;
    public final long threadId;
    public final byte[] payload;

    public LogRecord(String tag, String message, long timestamp, long threadId, byte[] payload) {
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.threadId = threadId;
        this.payload = payload;
    }
}
