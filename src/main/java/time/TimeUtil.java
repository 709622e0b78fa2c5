/*
 * Computes the wait until the next slot boundary from the hour, minute and second of the local
 * wall clock.
 */
package time;

import java.util.Calendar;

public final class TimeUtil {
    private TimeUtil() {
    }

    /**
     * Seconds from now to the next whole slot of the clock, slots being slotMinutes long (5 gives
     * the next :00, :05, :10 ...). A slot length below 1 minute counts as 1.
     */
    public static int secondsUntilNextSlot(int slotMinutes) {
        int slot = Math.max(1, slotMinutes) * 60;
        Calendar now = Calendar.getInstance();
        int secondOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        // The result always lies in 1..slot; exactly on a boundary it is a full slot, not 0.
        // Example: at 10:07:30 with 5-minute slots, 36450 % 300 = 150, so the result is 300 - 150
        // = 150.
        return slot - secondOfDay % slot;
    }
}
