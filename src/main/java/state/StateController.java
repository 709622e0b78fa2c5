/*
 * Immutable holder of the adapter through which the empty page state is shown; the adapter is
 * fixed at construction.
 */
package state;

import app.stub.EmptyAdapter;

/**
 * Holds the adapter that an empty page state is shown through.
 */
public final class StateController {
    public final EmptyAdapter adapter;

    public StateController(EmptyAdapter adapter) {
        this.adapter = adapter;
    }
}
