/*
 * Gives value semantics to a range whose first and last bounds come from ActivityDialog. Every
 * empty range (first greater than last) equals every other empty range and hashes to -1; other
 * ranges compare and hash by both bounds.
 */
package app.util2;

public final class CharRange extends ActivityDialog {
    public static final int ZERO;

    static {
        ZERO = 0;
        new CharRange();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof CharRange) && ((first > last && ((CharRange) other).first > ((CharRange) other).last) || (first == ((CharRange) other).first && last == ((CharRange) other).last));
    }

    @Override
    public final int hashCode() {
        int i = -1;
        if (first <= last) {
            // For example, first 1 and last 5 hash to 1 * 31 + 5 = 36.
            return (first * 31) + last;
        }
        return i;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
