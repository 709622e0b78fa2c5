/*
 * Set of the twenty SVG path command letters in both cases, used for membership tests on
 * single-letter strings.
 */
package svg;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The command letters of SVG path data, upper case (absolute) and lower case (relative).
 */
public final class SvgCommandSet {
    /**
     * The set is wrapped as unmodifiable, so any attempt to change the shared set throws
     * UnsupportedOperationException.
     */
    public static final Set<String> COMMANDS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "M", "m", "L", "l", "H", "h", "V", "v", "C", "c", "S", "s", "Q", "q", "T", "t", "A", "a", "Z", "z")));

    private SvgCommandSet() {
    }
}
