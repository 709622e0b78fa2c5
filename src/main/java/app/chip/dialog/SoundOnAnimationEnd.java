/*
 * When an animation ends, plays one sound from the pool at full volume on both channels, priority
 * 0, with no loop and at normal rate, but only if both flags are true. The constructor stores
 * audio in soundEnabled and sound in audioEnabled; since both are ANDed, the crossed names change
 * nothing.
 */
package app.chip.dialog;

import android.media.SoundPool;
import android.view.animation.Animation;

public final class SoundOnAnimationEnd implements Animation.AnimationListener {
    public final boolean soundEnabled;
    public final boolean audioEnabled;
    public final SoundPool soundPool;
    public final int soundId;

    public SoundOnAnimationEnd( boolean audio, boolean sound, SoundPool pool, int id) {
        soundEnabled= audio;
        audioEnabled = sound;
        soundPool = pool;
        soundId = id;
    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        if( soundEnabled && audioEnabled ){
            soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
