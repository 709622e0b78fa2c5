/*
 * Mutable table keyed by packet id in a SparseArray, plus a public count and phase for the code
 * that fills it.
 */
package tracks;

import android.util.SparseArray;

/**
 * The tracks found in a transport stream's program table, by packet id; trackCount counts the
 * ids added, and phase 2 keeps the table entry under id 0.
 */
public final class TrackSet {
    public final SparseArray<TrackHolder> tracks = new SparseArray<>();
    public int trackCount;
    public int phase;
}
