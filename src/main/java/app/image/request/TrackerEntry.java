/*
 * Holds a Source built from a factory and a flag, plus a lock object, a pause flag, an item list
 * and a counter. It gives EntryProvider callers the source's format and the lock.
 */
package app.image.request;

import java.util.ArrayList;

import source.Source;
import source.SourceFactory;

public final class TrackerEntry implements EntryProvider {
    public final Object lock;
    public boolean paused;
    public final Source source;
    public final ArrayList items = new ArrayList();
    public int count = 0;

    public TrackerEntry(SourceFactory sourceFactory, boolean z) {
        // The factory and flag go straight to the Source constructor; the lock is a fresh object
        // per entry.
        this.source = new Source(sourceFactory, z);
        this.lock = new Object();
    }

    /**
     * Returns the source's format field as it is at call time.
     */
    @Override // app.image.request.EntryProvider
    public final MessageListResponse getFormat() {
        return this.source.format;
    }

    @Override // app.image.request.EntryProvider
    public final Object getLock() {
        return this.lock;
    }
}
