/*
 * Wraps androidx's registry rather than extending it: every observer call and state read is
 * delegated to it, and followFragment runs lazily from addObserver and getCurrentState. Following
 * starts on the first such call made while the fragment is added, and once started it is never
 * undone.
 */
package lifecycle;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle of one owner, served to observers by an androidx registry. The owner may move it
 * itself (moveToState); a fragment owner is also followed: once it is added and observed, the
 * registry takes its create, start, resume, pause, stop and destroy from the fragment manager. State
 * changes must happen on the main thread.
 */
public class LifecycleRegistry extends FragmentLifecycle {
    private final LifecycleOwner owner;
    private final androidx.lifecycle.LifecycleRegistry registry;
    /**
     * Set once following starts, so the callbacks are registered at most once.
     */
    private boolean following;

    public LifecycleRegistry(@NonNull LifecycleOwner owner) {
        this.owner = owner;
        this.registry = new androidx.lifecycle.LifecycleRegistry(owner);
    }

    /**
     * Throws IllegalStateException naming methodName when the caller's looper is not the main one.
     */
    public void enforceMainThreadIfNeeded(String methodName) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void moveToState(LifecycleState state) {
        // Sets the state directly; androidx then sends observers every event between the old and
        // new state, in order.
        registry.setCurrentState(state.state);
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        // Following is set up before the observer is added, so a new observer is brought straight
        // to the fragment's current state.
        followFragment();
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @NonNull
    @Override
    public State getCurrentState() {
        followFragment();
        return registry.getCurrentState();
    }

    private void followFragment() {
        // A fragment not yet added is tried again on a later call, since following stays false.
        if (following || !(owner instanceof Fragment) || !((Fragment) owner).isAdded()) {
            return;
        }
        final Fragment fragment = (Fragment) owner;
        following = true;
        // Catches up, only from INITIALIZED, with a fragment whose saved state was already
        // restored: a resumed one jumps to RESUMED, any other to CREATED.
        if (registry.getCurrentState() == State.INITIALIZED && fragment.getSavedStateRegistry().isRestored()) {
            registry.handleLifecycleEvent(fragment.isResumed() ? Event.ON_RESUME : Event.ON_CREATE);
        }
        // With false, only fragments of this parent manager are reported, not their children, and
        // each callback checks that the fragment is the owner.
        fragment.getParentFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                        move(f, Event.ON_CREATE);
                    }

                    @Override
                    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        move(f, Event.ON_START);
                    }

                    @Override
                    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        move(f, Event.ON_RESUME);
                    }

                    @Override
                    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        move(f, Event.ON_PAUSE);
                    }

                    @Override
                    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        move(f, Event.ON_STOP);
                    }

                    @Override
                    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        // On the owner's destruction the callbacks are removed first, then
                        // ON_DESTROY is sent; following stays true, so they are never registered
                        // again.
                        if (f == fragment) {
                            fm.unregisterFragmentLifecycleCallbacks(this);
                            registry.handleLifecycleEvent(Event.ON_DESTROY);
                        }
                    }

                    private void move(Fragment f, Event event) {
                        if (f == fragment) {
                            registry.handleLifecycleEvent(event);
                        }
                    }
                }, false);
    }
}
