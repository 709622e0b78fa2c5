/*
 * A single conversion from a decimal to whole milliseconds.
 */
package number;

import java.math.BigDecimal;

/**
 * Number conversions used by the date codecs.
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /** Milliseconds held in a decimal; a fraction is dropped. */
    public static long millisOf(BigDecimal value) {
        // longValue drops the fraction toward zero: 1.9 gives 1, and -1.9 gives -1.
        return value.longValue();
    }
}
