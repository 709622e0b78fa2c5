/*
 * Keys are int event codes, and putting an entry under a key replaces the older one.
 */
package app.lottery.adapter2;

import android.util.SparseArray;

/** The latest analytics entry of each event key; an update reports the keys it names from here. */
public final class GenericTrackSelection {
    public final SparseArray<ItemEntry> limit = new SparseArray<>();
}
