package app.lifecycle;

import io.reactivex.functions.Function;

import app.mvp.core.InvalidStateException;

import arch.ConfirmDialog;

/**
 * Maps a lifecycle event to the event that ends it.
 */
public final class LifecycleEndMapper implements Function {

    /**
     * ON_PAUSE ends at ON_STOP. ON_STOP, ON_DESTROY and any other event throw, since no later
     * event ends them.
     */
    @Override
    public final Object apply(Object event) {
        ConfirmDialog e = (ConfirmDialog) event;
        switch (e) {
            case ON_CREATE:
                return ConfirmDialog.ON_DESTROY;
            case ON_START:
                return ConfirmDialog.ON_STOP;
            case ON_RESUME:
                return ConfirmDialog.ON_PAUSE;
            case ON_PAUSE:
                return ConfirmDialog.ON_STOP;
            default:
                throw new InvalidStateException("Lifecycle has ended! Last event was " + e);
        }
    }
}
