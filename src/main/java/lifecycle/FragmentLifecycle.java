package lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle a fragment of the app reports: an androidx Lifecycle kept by the app itself.
 */
public abstract class FragmentLifecycle extends Lifecycle {
}
