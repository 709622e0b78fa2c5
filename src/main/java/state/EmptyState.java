/*
 * Immutable holder tying a list screen's empty state to the listener given at construction.
 */
package state;

import app.stub.EmptyListener;

/**
 * The empty state of a list screen, with the listener told about it.
 */
public final class EmptyState {
    public final EmptyListener listener;

    public EmptyState(EmptyListener listener) {
        this.listener = listener;
    }
}
