/*
 * Immutable record of one candidate video track, with all values fixed at construction. The track
 * is identified by groupIndex together with trackIndex within its group. The spec it was measured
 * against is kept alongside the fit result, and support levels are held for both the track and its
 * group.
 */
package trackselection;

import trackgroup.TrackInfo;

/**
 * A video track offered for selection: its place in its group, the renderer's support for it
 * and for its group, and whether it fits the viewport's pixel limit.
 */
public final class TrackItem {
    public final int groupIndex;
    public final TrackInfo group;
    public final int trackIndex;
    public final TrackSpec spec;
    public final int support;
    public final int groupSupport;
    public final boolean withinViewport;

    public TrackItem(int groupIndex, TrackInfo group, int trackIndex, TrackSpec spec, int support, int groupSupport, boolean withinViewport) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.spec = spec;
        this.support = support;
        this.groupSupport = groupSupport;
        this.withinViewport = withinViewport;
    }
}
