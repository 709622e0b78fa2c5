/*
 * Holds the bar's background, the reveal overlay and the new colour, and acts only when the
 * animation ends. The background is painted first, so when the overlay is hidden the same colour
 * already lies beneath it.
 */
package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the circular reveal of a bottom bar's new colour: the background takes the colour and the
 * reveal layer is hidden again, ready for the next reveal.
 */
public final class RevealListener extends AnimatorListenerAdapter {
    public final View background;
    public final View revealLayout;
    public final int color;

    public RevealListener(View background, View revealLayout, int color) {
        this.background = background;
        this.revealLayout = revealLayout;
        this.color = color;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        background.setBackgroundColor(color);
        // INVISIBLE rather than GONE keeps the overlay's size and place in the layout, so the next
        // reveal can start from it.
        revealLayout.setVisibility(View.INVISIBLE);
    }
}
