/*
 * Wraps a FlagSet created with 3 and lets callers set single flags in it.
 */
package app.image.request;

import flags.FlagSet;

public final class SelectionTracker {
    public final FlagSet counter;

    public SelectionTracker() {
        int i = 7 >> 2;
        this.counter = new FlagSet(3);
    }

    /**
     * Sets flag i in the set when z is true.
     */
    public final void setFlag(int i, boolean z) {
        FlagSet flagSet = this.counter;
        if (z) {
            flagSet.set(i);
        } else {
            flagSet.getClass();
        }
    }
}
