package app.image.request;

import android.os.Bundle;

/**
 * Rebuilds a LifecycleHandler from a Bundle. This is the reverse of toBundle.
 */
public interface BundleParser {
    LifecycleHandler fromBundle(Bundle bundle);
}
