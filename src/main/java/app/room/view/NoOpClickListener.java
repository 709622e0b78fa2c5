package app.room.view;

import android.view.View;

/**
 * A simple no-op click listener.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Setting this listener still makes the view clickable, so taps stop at it.
     */
    @Override
    public final void onClick(View v) {
    }
}
