/*
 * An immutable value: entry, surface and timeUs are fixed in the constructor and never reassigned,
 * so one instance can be handed between threads as it is.
 */
package app.lottery.adapter2;

import android.view.Surface;

/**
 * The request to move rendering to a new output surface at a playback time.
 */
public final class ItemTask {

    public final Object entry;
    public final Surface surface;
    public final long timeUs;

    public ItemTask(Object entry, Surface surface, long timeUs) {
        this.entry = entry;
        this.surface = surface;
        this.timeUs = timeUs;
    }
}
