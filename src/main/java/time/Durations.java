/*
 * Converts a duration and its unit to int milliseconds, rejecting negative and oversized values.
 */
package time;

import java.util.concurrent.TimeUnit;

/** Client timeouts in whole milliseconds, as the HTTP client builders keep them. */
public final class Durations {

    private Durations() {
    }

    /** The duration in milliseconds; it must be non-negative and fit an int. */
    public static int of(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        // toMillis saturates at Long.MAX_VALUE instead of overflowing, and durations under a
        // millisecond truncate to 0. Example: 3 seconds gives 3000, while 25 days is more than
        // Integer.MAX_VALUE and throws.
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        return (int) millis;
    }
}
