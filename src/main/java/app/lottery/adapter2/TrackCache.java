package app.lottery.adapter2;

import java.util.LinkedHashMap;
import java.util.Map;

import playback.MessageListResponse;

/** The playback sessions of a player, by key; the current one is the session being played. */
public final class TrackCache {
    public final TrackOwner owner;
    public final Map<String, PinInput> entries = new LinkedHashMap<>();
    public MessageListResponse lastSample;
    public String currentKey;
    private int nextKey;

    public TrackCache(TrackOwner owner) {
        this.owner = owner;
    }

    /** Makes the entry's session the current one, creating it when new. */
    public synchronized void store(ItemEntry entry) {
        PinInput pin = find(entry);
        if (pin == null) {
            pin = new PinInput("session" + (nextKey++), true, entry.sample, entry);
            entries.put(pin.ownerKey, pin);
        }
        currentKey = pin.ownerKey;
    }

    /** A session for the entry that is not reported back when evicted (e.g. an ad or a preload). */
    public synchronized void attach(ItemEntry entry, Object fallbackFormat) {
        if (find(entry) == null) {
            PinInput pin = new PinInput("session" + (nextKey++), false, entry.sample, entry);
            entries.put(pin.ownerKey, pin);
        }
    }

    public synchronized void detach(ItemEntry entry) {
        PinInput pin = find(entry);
        if (pin != null) {
            entries.remove(pin.ownerKey);
            if (pin.ownerKey.equals(currentKey)) {
                currentKey = null;
            }
            if (pin.persistent) {
                owner.removeEntry(entry, pin.ownerKey);
            }
        }
    }

    /** The sample moved on: the entry's session becomes current. */
    public synchronized void refresh(ItemEntry entry) {
        if (entry != null) {
            lastSample = entry.sample;
            store(entry);
        }
    }

    private PinInput find(ItemEntry entry) {
        for (PinInput pin : entries.values()) {
            if (pin.isBound(entry)) {
                return pin;
            }
        }
        return null;
    }
}
