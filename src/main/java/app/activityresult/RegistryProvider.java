/*
 * Single-method interface that exposes an ActivityResultRegistry.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultRegistry;

public interface RegistryProvider {
    ActivityResultRegistry getRegistry();
}
