/*
 * A mutable holder that callers refill in place; set assigns both fields together and returns the
 * same entry, so calls can be chained.
 */
package app.lottery.adapter2;

/**
 * One message of a message queue: its code (what) and its payload (obj).
 */
public class ItemEntry {
    public int what;
    public Object obj;
    /** For an analytics event: the media sample it belongs to. */
    public playback.MessageListResponse sample;

    public ItemEntry set(int what, Object obj) {
        this.what = what;
        this.obj = obj;
        return this;
    }
}
