/*
 * Immutable record of one session. timeMillis is in milliseconds while durationSeconds is in
 * seconds, and name may be null.
 */
package tracker;

/**
 * One tracked session: its type, an optional name, when it was recorded and how long it lasted
 * (seconds).
 */
public final class SessionEvent {
    public final int type;
    public final String name;
    public final long timeMillis;
    public final long durationSeconds;

    public SessionEvent(int type, String name, long timeMillis, long durationSeconds) {
        this.type = type;
        this.name = name;
        this.timeMillis = timeMillis;
        this.durationSeconds = durationSeconds;
    }
}
