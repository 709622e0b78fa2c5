/*
 * An immutable record of one session. isBound matches the creating entry by identity, and
 * sameSample treats any unknown sample as still the same.
 */
package app.lottery.adapter2;

import playback.MessageListResponse;

/** One playback session kept by a TrackCache: the sample it started on and the entry that created it. */
public final class PinInput {
    public final String ownerKey;
    public final boolean persistent;
    public final MessageListResponse sample;
    public final ItemEntry entry;

    public PinInput(String ownerKey, boolean persistent, MessageListResponse sample, ItemEntry entry) {
        this.ownerKey = ownerKey;
        this.persistent = persistent;
        this.sample = sample;
        this.entry = entry;
    }

    /** Still on the same sample after the cache moved from previous to current. */
    public boolean sameSample(MessageListResponse previous, MessageListResponse current) {
        // True when either sample is null, when there was no previous sample, or when sameAs
        // matches; only two known but different samples give false.
        return sample == null || current == null || sample.sameAs(current) || previous == null;
    }

    public boolean isBound(ItemEntry other) {
        return entry == other;
    }
}
