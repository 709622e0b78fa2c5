/*
 * Mutable holder of one MultiTargetHolder; the field is public and can be replaced after
 * construction.
 */
package app.audio;

import app.util6.MultiTargetHolder;

/**
 * Holds the event dispatcher (handler in first, listener context in second) that audio errors are
 * posted through.
 */
public class AudioEventHost {
    public MultiTargetHolder eventDispatcher;

    public AudioEventHost(MultiTargetHolder eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
