/*
 * Fragment that exposes its own LifecycleRegistry as its lifecycle. When instance state is saved,
 * it runs the registry's main-thread checks and moves the registry to CREATED, so lifecycle
 * observers see that state from then on.
 */
package app.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import lifecycle.FragmentLifecycle;
import lifecycle.LifecycleRegistry;
import lifecycle.LifecycleState;

public class LifecycleFragment extends Fragment {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final FragmentLifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        LifecycleRegistry registry = lifecycleRegistry;
        registry.enforceMainThreadIfNeeded("markState");
        LifecycleState state = LifecycleState.CREATED;
        registry.enforceMainThreadIfNeeded("setCurrentState");
        registry.moveToState(state);
    }
}
