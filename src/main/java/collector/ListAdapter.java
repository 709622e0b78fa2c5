/*
 * obtainEntry creates a blank ListEntry, and submit fills in its code and payload and appends it
 * to submitted, which keeps the order of submission.
 */
package collector;

import java.util.ArrayList;
import java.util.List;

import playback.TrackHolder;
import queue.ListHelper;

/**
 * Message queue of a player's list state: hands out entries and keeps the submitted ones in order.
 * trackHolder is the player state the list belongs to and helper the list it keeps.
 */
public class ListAdapter {
    public TrackHolder trackHolder;
    public ListHelper helper;
    public final List<ListEntry> submitted = new ArrayList<>();

    /**
     * Always a fresh entry; entries are not pooled or reused here.
     */
    public ListEntry obtainEntry() {
        return new ListEntry();
    }

    /**
     * Synchronized on the adapter, so concurrent submits append whole entries one at a time.
     */
    public synchronized void submit(ListEntry entry, int what, Object payload) {
        entry.what = what;
        entry.payload = payload;
        submitted.add(entry);
    }
}
