/*
 * Plain mutable message record; ListAdapter.submit sets both fields before queuing it.
 */
package collector;

/**
 * One message handed to a list adapter's queue: its code and payload.
 */
public final class ListEntry {
    public int what;
    public Object payload;
}
