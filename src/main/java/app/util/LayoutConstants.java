/*
 * Captures the device's SDK level once, at class initialisation, for version checks.
 */
package app.util;

import android.os.Build;

/**
 * Platform values read once: the SDK level the app runs on.
 */
public final class LayoutConstants {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private LayoutConstants() {
    }
}
