/*
 * Entries link through next into a singly linked chain; the constructor takes the old head, so a
 * new entry goes in front.
 */
package entry;

/**
 * One entry of a long-keyed hash map bucket chain.
 */
public final class MapEntry {

    public final long key;
    public Object value;
    /**
     * null ends the chain.
     */
    public MapEntry next;

    public MapEntry(long key, Object value, MapEntry next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
