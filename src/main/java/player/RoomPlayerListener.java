/*
 * On an ended state or a player error, calls showDownSpeed(-1) and schedules one retry on the main
 * looper. Reaching the ready state cancels the pending retry and blanks the speed text. The retry
 * prepares the activity's player again only while this instance is still its vipHolder2.
 */
package player;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

/**
 * Watches the room's stream. When the stream fails or ends (the anchor stepped away), the screen
 * shows the "anchor away" notice and the stream is prepared again 3 s later; once it plays, the
 * notice is cleared.
 */
public final class RoomPlayerListener implements Player.Listener {
    private static final long RETRY_MS = 3000L;
    public final RoomMainActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            Player player = activity.player;
            // A stale retry from a listener that was replaced, or from a finishing activity, does
            // nothing.
            if (player != null && activity.vipHolder2 == RoomPlayerListener.this && !activity.isFinishing()) {
                player.prepare();
                player.setPlayWhenReady(true);
            }
        }
    };

    public RoomPlayerListener(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            anchorAway();
        } else if (playbackState == Player.STATE_READY && activity.downSpeedText != null) {
            // Playback has recovered, so the queued retry is dropped before the text is cleared.
            handler.removeCallbacks(retry);
            activity.downSpeedText.setText("");
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        anchorAway();
    }

    private void anchorAway() {
        if (activity.downSpeedText != null) {
            activity.showDownSpeed(-1);
        }
        // Removing before posting keeps at most one retry queued, so a burst of errors still gives
        // one prepare, 3 s after the last error.
        handler.removeCallbacks(retry);
        handler.postDelayed(retry, RETRY_MS);
    }
}
