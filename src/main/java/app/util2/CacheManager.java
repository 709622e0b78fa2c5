/*
 * A static entry point that forwards to ErrorUtils.applyConfiguration, so it gets that method's
 * null checks and resource update.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Applies a configuration (its locale) to a view's resources, as ErrorUtils does.
 */
public final class CacheManager {
    private CacheManager() {
    }

    public static void applyConfig(Context context, Configuration configuration) {
        ErrorUtils.applyConfiguration(context, configuration);
    }
}
