/*
 * A singleton that init fills once, from the manifest meta-data and the display metrics. Callers
 * then read the fields directly, and every size stays zero until init has run.
 */
package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Auto-layout configuration: the design size the layouts were drawn for (manifest meta-data
 * "design_width" and "design_height") and the size of this screen.
 */
public final class RetryPolicy {

    public static final RetryPolicy INSTANCE = new RetryPolicy();

    public int designWidth;
    public int designHeight;
    public int screenWidth;
    public int screenHeight;
    public boolean initialized;

    private RetryPolicy() {
    }

    /** Reads the design size and the screen size once. */
    public void init(Context context) {
        // Later calls do nothing, so a size change after the first call, such as a rotation, is
        // not picked up.
        if (initialized) {
            return;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                // A missing key reads as 0, and with no meta-data bundle both design sizes stay 0.
                designWidth = metaData.getInt("design_width", 0);
                designHeight = metaData.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only a failed look-up of this package throws here; absent keys do not.
            throw new RuntimeException("you must set design_width and design_height  in your manifest file.", e);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Set last, so an exception above leaves init able to run again.
        initialized = true;
    }
}
