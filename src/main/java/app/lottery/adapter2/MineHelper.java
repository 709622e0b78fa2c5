/*
 * Tracks one player's playback state. change records, per slot, a new format and the time it took
 * effect. processHolder marks when a current session began, and removeEntry clears that mark and
 * the formats. The TrackCache built here decides, through its currentKey, whether a session is
 * current.
 */
package app.lottery.adapter2;

import app.image.request.ExtraInfo;
import app.ui.wrapper.MultiHolder;
import playback.TrackHolder;
import session.TrackState;

/**
 * Playback metrics of one player: the video, audio and text formats in use and when each changed
 * (ItemClickHandler reports them; a pending change waits until its format is known).
 */
public class MineHelper implements TrackOwner, ExtensionAchievementsClickListener {
    public final TrackCache cache = new TrackCache(this);
    public Object fallbackFormat;
    public TrackState pendingStart;
    public TrackState pendingStop;
    public TrackState pendingSeek;

    /** Current format and the time it took effect, per track type: 0 video, 1 audio, 2 text. */
    public final ExtraInfo[] formats = new ExtraInfo[3];
    public final long[] changedAt = new long[3];
    public long lastTimestamp;
    /**
     * -1 means no playing session; otherwise this holds the time of the first processHolder call
     * after a session became current.
     */
    public long playingSince = -1;
    public TrackHolder player;
    private long lastUpdate = -1;

    public boolean isActive(TrackState state) {
        return state != null && cache.currentKey != null;
    }

    /** Too soon when less than a second passed since the last update. */
    public boolean isTooSoon(long now) {
        // lastUpdate starts at -1, so nothing is too soon before the first tick; after tick(5000),
        // now 5600 is too soon and 6000 is not.
        return lastUpdate >= 0 && now - lastUpdate < 1000L;
    }

    public void prepare(TrackHolder player, MultiHolder events) {
        this.player = player;
    }

    public void updateTimestamp(long now) {
        lastTimestamp = now;
    }

    public void startTrack(int id, long now, ExtraInfo format) {
        // startTrack, resumeTrack and stopTrack write slots 0, 1 and 2 respectively.
        change(0, now, format);
    }

    public void resumeTrack(int id, long now, ExtraInfo format) {
        change(1, now, format);
    }

    public void stopTrack(int id, long now, ExtraInfo format) {
        change(2, now, format);
    }

    private void change(int type, long now, ExtraInfo format) {
        // Formats are compared by reference: the time changes only when a different format object
        // arrives, so passing the same one again keeps the first change time.
        if (formats[type] != format) {
            formats[type] = format;
            changedAt[type] = now;
        }
    }

    public void tick(long now) {
        lastUpdate = now;
    }

    /** Playing time starts with the first update that has a current session. */
    public void processHolder(TrackHolder player, MultiHolder events, long now) {
        if (cache.currentKey == null) {
            // Losing the current session resets the start, so the next session begins its own
            // count.
            playingSince = -1;
        } else if (playingSince < 0) {
            playingSince = now;
        }
    }

    @Override
    public void removeEntry(ItemEntry entry, String sessionKey) {
        playingSince = -1;
        // Only the formats are cleared; changedAt keeps its old times.
        for (int i = 0; i < formats.length; i++) {
            formats[i] = null;
        }
    }
}
