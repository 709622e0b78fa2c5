/*
 * Registration happens at construction: the constructor itself adds the new request to
 * owner.pending, so creating one is what makes it pending.
 */
package app.net;

import java.util.HashSet;
import java.util.Set;

/**
 * A request its owner keeps in a pending set until it is answered or cancelled. Cancelling (the
 * TaskRunner of kind 2) tells the listener and drops the request from the set once.
 */
public final class PendingRequest {
    public final int id;
    public final Owner owner;
    public final ResponseCallback listener;
    public boolean cancelled;

    public PendingRequest(int id, Owner owner, ResponseCallback listener) {
        this.id = id;
        this.owner = owner;
        this.listener = listener;
        // The set is a HashSet and equals is not overridden, so each instance is its own entry,
        // even when two share an id.
        owner.pending.add(this);
    }

    /** Holder of the requests still waiting for an answer. */
    public static final class Owner {
        public final Set<PendingRequest> pending = new HashSet<>();
    }
}
