/*
 * Creates a looping, prepared MediaPlayer for a bundled asset at the volumes held in leftVolume
 * and rightVolume. This class never sets mediaPlayer, currentFile or paused; they are state for
 * the owning screen to read and write.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Background music of a game screen: a looping MediaPlayer on the asset "main_bgm.mp3". The
 * screen keeps the player, the loaded file name and whether it paused the music itself.
 */
public final class BgMusicPlayer {
    public static final String BGM_FILE = "main_bgm.mp3";
    public final Context context;
    public MediaPlayer mediaPlayer;
    public String currentFile;
    public float leftVolume = 0.5F;
    public float rightVolume = 0.5F;
    public boolean paused;

    public BgMusicPlayer(Context context) {
        // Keeps the application context when there is one, so holding this object does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * A prepared looping player on the music asset at the current volume, or null when the asset
     * cannot be opened.
     */
    public final MediaPlayer createMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(BGM_FILE);
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The player has already taken the descriptor's range, so the asset descriptor can be
            // closed here.
            fd.close();
            player.setVolume(leftVolume, rightVolume);
            player.setLooping(true);
            // Prepares synchronously, so the caller gets a player that can start at once.
            player.prepare();
            return player;
        } catch (Exception e) {
            Log.e("Bg_Music", "createMediaPlayer: " + e);
            // Frees the half-built player on any failure before returning null.
            player.release();
            return null;
        }
    }
}
