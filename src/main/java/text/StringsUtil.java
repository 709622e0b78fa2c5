/*
 * Case-sensitive searches use String.indexOf. Case-insensitive ones try each start position with
 * regionMatches. replace forwards to String.replace.
 */
package text;

/**
 * String search and replace with an optional case-insensitive match.
 */
public final class StringsUtil {

    private StringsUtil() {
    }

    /** Index of the first match of part at or after from, or -1. */
    public static int indexOf(String text, String part, int from, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(part, from);
        }
        // A negative from starts the scan at 0. The loop stops once part no longer fits, so an
        // empty part matches at from whenever from is within the text. Example: indexOf("Hello",
        // "LL", 0, true) returns 2.
        for (int i = Math.max(from, 0); i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
