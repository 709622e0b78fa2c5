/*
 * Each call returns EventBus.getInstance(); the class holds no state and cannot be created.
 */
package event;

import app.image.EventBus;

/** Entry to the app's event bus for posting. */
public final class EventPoster {
    private EventPoster() {
    }

    public static EventBus getInstance() {
        return EventBus.getInstance();
    }
}
