/*
 * Static helpers for equality, clamping, locale-fixed formatting, rescaling timestamps between
 * units and finding a floor index in a sorted array; none keeps state between calls.
 */
package media.util;

import android.os.Build;

import java.util.Locale;

/**
 * Small helpers shared by the media, timeline and player code.
 */
public final class Util {

    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** An empty byte array, shared instead of allocating new ones. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The NAL unit start code written before each NAL unit of an H.264/H.265 stream. */
    public static final byte[] syncBytes = {0, 0, 0, 1};

    /** Default of an unset int option. */
    public static final int DEFAULT_VALUE = 0;

    /** Default of an unset size. */
    public static final int defaultSize = 0;

    /** No flags set. */
    public static final int FLAGS = 0;

    private Util() {
    }

    /** Equal when both are null or {@code a.equals(b)}. */
    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** {@code value} constrained to the range [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Formats with the US locale, so numbers never use local digits or separators. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** {@code timestamp * multiplier / divisor} without overflowing for large timestamps. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // Both scale arguments must be nonzero, since each path takes a modulo by one of them. An
        // exact ratio stays in integers: 5000 with multiplier 1000 and divisor 1000000 gives 5000
        // / 1000 = 5.
        if (divisor >= multiplier && (divisor % multiplier) == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && (multiplier % divisor) == 0) {
            return timestamp * (multiplier / divisor);
        } else {
            // With no exact ratio, the double product is truncated toward zero, e.g. 10 with
            // multiplier 3 and divisor 2 gives 15.
            double factor = (double) multiplier / divisor;
            return (long) (timestamp * factor);
        }
    }

    /**
     * Index of the largest element of the sorted {@code array} that is less than {@code value}
     * (or equal to it when {@code inclusive}); 0 when there is none, so the result is always a
     * valid index of a non-empty array.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int result = -1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            int mid = (low + high) >>> 1;
            // A hit moves low past mid, so the last qualifying element wins: {10, 20, 20, 30} with
            // value 20 gives 2 when inclusive and 0 otherwise.
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                result = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // With no qualifying element, or an empty array, result stays -1 and becomes 0: {10, 20}
        // with value 5 gives 0.
        return Math.max(0, result);
    }
}
