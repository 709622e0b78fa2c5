/*
 * Turns one track group and its int array into the list of selectable items.
 */
package trackselection;

import listutil.TrackItemList;
import trackgroup.TrackInfo;

/**
 * Makes the selectable items of one track group.
 */
public interface TrackSource {
    TrackItemList createTrackItems(int groupIndex, TrackInfo trackInfo, int[] trackSet);
}
