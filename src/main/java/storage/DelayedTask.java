/*
 * Immutable pair of a task kind and its owner, both fixed at construction.
 */
package storage;

/** A task of the given kind bound to its owner, to run later (kind 6: the room screen). */
public final class DelayedTask {
    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
