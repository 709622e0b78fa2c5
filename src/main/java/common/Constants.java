/*
 * A holder that cannot be instantiated, for a helper that joins a label and a long with no
 * separator.
 */
package common;

/**
 * Text helpers for messages built from a label and a value.
 */
public final class Constants {

    private Constants() {
    }

    /** The label followed directly by the value, e.g. "Illegal duration:-5". */
    public static String concatLong(String label, long value) {
        return label + value;
    }
}
