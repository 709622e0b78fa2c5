/*
 * Animation listener that, once an animation finishes, hands its stored context, view, asset name,
 * sound settings and a fixed rotation to GameAnimator.flipCard, ignoring start and repeat events.
 * All arguments are captured at construction, so the flip uses the values given when the listener
 * was made.
 */
package app.chip.dialog;

import android.content.Context;
import android.media.SoundPool;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * @Description: 动画结束后执行翻牌
 */

public final class ChipAnimationEndListener implements Animation.AnimationListener{

    public final Context context;
    public final ImageView animatedView;
    public final String assetName;
    public final int rotation;
    public final SoundPool soundPool;
    public final int soundId;
    public final boolean looping;
    public final boolean muted;

    public ChipAnimationEndListener(Context context, ImageView animatedView, String assetName, SoundPool soundPool, int soundId, boolean looping, boolean muted) {
        super();
        this.context = context;
        this.animatedView = animatedView;
        this.assetName = assetName;
        this.soundPool = soundPool;
        this.soundId = soundId;
        this.looping = looping;
        this.muted = muted;
        // Rotation is not a constructor parameter, so every instance passes 270 to flipCard.
        this.rotation = 270;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        GameAnimator.flipCard(context, animatedView, assetName, rotation, soundPool, soundId, looping, muted);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
