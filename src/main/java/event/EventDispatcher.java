/*
 * Nothing is cached here; each call asks EventBus.getDefault, and the private constructor stops
 * instances.
 */
package event;

import app.image.EventBus;

/**
 * Access to the app's event bus under its dispatcher name.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
