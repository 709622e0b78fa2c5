/*
 * A one-method contract: apply an update drawn from a SparseSource to the given receiver.
 */
package playerutil;

/**
 * Applies a change taken from a source of updates to a receiver.
 */
public interface Listener {
    void applyUpdate(Object receiver, SparseSource source);
}
