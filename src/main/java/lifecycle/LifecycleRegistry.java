package lifecycle;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle of one owner that the owner moves itself; observers are served by an androidx
 * registry. State changes must happen on the main thread.
 */
public class LifecycleRegistry extends FragmentLifecycle {
    private final androidx.lifecycle.LifecycleRegistry registry;

    public LifecycleRegistry(@NonNull LifecycleOwner owner) {
        this.registry = new androidx.lifecycle.LifecycleRegistry(owner);
    }

    public void enforceMainThreadIfNeeded(String methodName) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void moveToState(LifecycleState state) {
        registry.setCurrentState(state.state);
    }

    public void handleLifecycleEvent(@NonNull Event event) {
        registry.handleLifecycleEvent(event);
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return registry.getCurrentState();
    }
}
