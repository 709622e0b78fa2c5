/*
 * Extends the gift base with the frame image, the count text and the remaining count that a
 * countdown-driven effect binds and updates; the count starts at 3.
 */
package ui.gift.animation;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A gift animation over the room with a frame-animated image and a 3-2-1 count line, driven by
 * CountdownAnimatorListener: countdown is the number shown, starting at 3.
 */
public abstract class LifecycleHandler extends BaseGiftAnimation {
    public ImageView animationImage;
    public TextView countText;
    public int countdown = 3;

    public LifecycleHandler(Activity activity) {
        super(activity);
    }
}
