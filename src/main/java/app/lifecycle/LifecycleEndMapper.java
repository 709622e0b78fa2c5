/*
 * Serves as the shared end-event function of LifecycleCompletableProvider, which calls apply with
 * the event matching the lifecycle's current state.
 */
package app.lifecycle;

import io.reactivex.functions.Function;

import app.mvp.core.InvalidStateException;

import androidx.lifecycle.Lifecycle;

/**
 * Maps a lifecycle event to the event that ends it.
 */
public final class LifecycleEndMapper implements Function {

    @Override
    public final Object apply(Object event) {
        Lifecycle.Event e = (Lifecycle.Event) event;
        switch (e) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            // ON_STOP, ON_DESTROY and ON_ANY land here, and completeOnEnd rethrows this exception
            // instead of returning an error Completable.
            default:
                throw new InvalidStateException("Lifecycle has ended! Last event was " + e);
        }
    }
}
