/*
 * Static, mutable holder of the default format settings. It is null until assigned.
 */
package trackselection;

import listutil.FormatDefaults;

/**
 * The format settings track selection starts from.
 */
public final class TrackDefaults {
    public static FormatDefaults defaultFormat;

    private TrackDefaults() {
    }
}
