// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the Maven registry does not serve.
// A plain ImageView that accepts the player's calls and shows the drawable it is given without
// rendering frames: startAnimation() reports the animation finished to its callback (onFinished)
// on the main thread; stopAnimation(clear) stops it and, if asked, clears the drawable.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finishAnimation;
    /**
     * This is always true and has no setter, while in SVGAPlayer clearsAfterStop can be changed.
     */
    private final boolean clearsAfterStop = true;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    /**
     * Reports onFinished on the next main-loop turn without drawing any frames; SVGAPlayer plays
     * the loaded animation first and also reports steps and repeats.
     */
    public void startAnimation() {
        handler.removeCallbacks(finish);
        handler.post(finish);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(finish);
        if (clear) {
            setImageDrawable(null);
        }
    }

    /** Called by the app's animator listener when the animator ends. */
    public void onAnimatorEnd(Animator animator) {
        handler.removeCallbacks(finish);
        finishAnimation();
    }

    private void finishAnimation() {
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(finish);
        super.onDetachedFromWindow();
    }
}
