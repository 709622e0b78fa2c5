/*
 * Only updateConfiguration does the work; updateLocale, applyConfiguration and configure pass
 * their arguments to it unchanged, so every name behaves the same.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Re-applies a configuration to a context's resources, so views inflated next (screens, dialogs,
 * room widgets) load their resources with it. Screens call it before setting their content and
 * again on resume.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    @SuppressWarnings("deprecation")
    public static void updateConfiguration(Context context, Configuration configuration) {
        // A null context or configuration is a silent no-op rather than an exception.
        if (context == null || configuration == null) {
            return;
        }
        Resources resources = context.getResources();
        // Passing the resources' own display metrics changes only the configuration. This alters
        // the Resources object shared by everything that uses this context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void updateLocale(Context context, Configuration configuration) {
        updateConfiguration(context, configuration);
    }

    public static void applyConfiguration(Context context, Configuration configuration) {
        updateConfiguration(context, configuration);
    }

    public static void configure(Context context, Configuration configuration) {
        updateConfiguration(context, configuration);
    }
}
