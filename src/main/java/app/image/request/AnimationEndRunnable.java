/*
 * When run, resets every view of a fixed list at once.
 */
package app.image.request;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Ends an animation of a list of views after a delay. Kind 21: stops the blinking of winning
 * bet areas and takes away their highlight border.
 */
public final class AnimationEndRunnable implements Runnable {

    public final int kind;
    public final List<View> views;
    public final Context context;

    public AnimationEndRunnable(int kind, List<View> views, Context context) {
        this.kind = kind;
        this.views = views;
        this.context = context;
    }

    @Override
    public void run() {
        // Each view is reset in full: its animation is cleared, alpha goes back to opaque and its
        // background is removed, so the list should hold only views whose background may be
        // dropped.
        for (View view : views) {
            view.clearAnimation();
            view.setAlpha(1.0f);
            view.setBackground(null);
        }
    }
}
