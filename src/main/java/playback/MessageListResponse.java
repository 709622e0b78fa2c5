/*
 * Holds a fixed pair of window and period indexes. sameAs matches only when both indexes are
 * equal, so (0,1) and (0,2) differ, and a null argument never matches.
 */
package playback;

/**
 * The media sample (timeline window and period) an analytics event belongs to; two events are of the
 * same sample when their window and period indexes match.
 */
public final class MessageListResponse {
    public final int windowIndex;
    public final int periodIndex;

    public MessageListResponse(int windowIndex, int periodIndex) {
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
    }

    public boolean sameAs(MessageListResponse other) {
        return other != null && other.windowIndex == windowIndex && other.periodIndex == periodIndex;
    }
}
