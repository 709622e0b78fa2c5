/*
 * TrackCache keeps its owner, passed once at construction, in a final field.
 */
package app.lottery.adapter2;

/** Owns a TrackCache and is told when one of its playback sessions is removed. */
public interface TrackOwner {
    void removeEntry(ItemEntry entry, String sessionKey);
}
