/*
 * Single-method sink for named events; each implementation decides where the events go.
 */
package tracker;

/**
 * Records a named event.
 */
public interface EventTracker {
    void track(String event);
}
