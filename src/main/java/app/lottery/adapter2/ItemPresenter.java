/*
 * getItem always builds a fresh entry, while bindItem fills one and appends it under the object's
 * lock. The semaphore starts with zero permits, so an acquire blocks until something releases a
 * permit.
 */
package app.lottery.adapter2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Hands out message entries and keeps those bound to a code and payload; pool is released when a
 * bound message may be taken by the waiting consumer.
 */
public final class ItemPresenter {
    public final Semaphore pool = new Semaphore(0);
    public final List<ItemEntry> bound = new ArrayList<>();

    public ItemEntry getItem() {
        return new ItemEntry();
    }

    public synchronized void bindItem(ItemEntry entry, int what, Object obj) {
        bound.add(entry.set(what, obj));
    }
}
