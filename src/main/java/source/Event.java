/*
 * Carries only an int type code. The class is not final, so subclasses can add details.
 */
package source;

/**
 * What happened to a request, handed with its result to the dispatcher.
 */
public class Event {
    public final int type;

    public Event(int type) {
        this.type = type;
    }
}
