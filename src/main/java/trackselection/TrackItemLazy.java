/*
 * Immutable record of one candidate text track. Like a video item, it is identified by group index
 * and track index. Instead of a group support level and a viewport-fit flag, it carries the
 * preferred language string.
 */
package trackselection;

import trackgroup.TrackInfo;

/**
 * A text track offered for selection, with the preferred language it is matched against.
 */
public final class TrackItemLazy {
    public final int groupIndex;
    public final TrackInfo group;
    public final int trackIndex;
    public final TrackSpec spec;
    public final int support;
    public final String language;

    public TrackItemLazy(int groupIndex, TrackInfo group, int trackIndex, TrackSpec spec, int support, String language) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.spec = spec;
        this.support = support;
        this.language = language;
    }
}
