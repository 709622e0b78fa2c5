/*
 * Maps the app's states one to one onto androidx states; LifecycleRegistry.moveToState reads state
 * to set its registry.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * The states an app lifecycle moves through, each matching an androidx state.
 */
public enum LifecycleState {
    DESTROYED(Lifecycle.State.DESTROYED),
    INITIALIZED(Lifecycle.State.INITIALIZED),
    CREATED(Lifecycle.State.CREATED),
    STARTED(Lifecycle.State.STARTED),
    RESUMED(Lifecycle.State.RESUMED);

    public final Lifecycle.State state;

    LifecycleState(Lifecycle.State state) {
        this.state = state;
    }
}
