/*
 * Immutable event that carries the class name of whoever posted it.
 */
package app.event;

/**
 * Posted when the stored server line (BASE_URL_KEY) was switched to the next one; source is the
 * class name of the sender.
 */
public final class SuccessEvent {

    public final String source;

    public SuccessEvent(String source) {
        this.source = source;
    }
}
