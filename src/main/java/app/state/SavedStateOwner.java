package app.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also exposes its saved-state registry.
 */
public interface SavedStateOwner extends LifecycleOwner {
    /** Returns {@link SavedStateRegistry} object attached to this owner */
    SavedStateRegistry getSavedStateRegistry();
}
