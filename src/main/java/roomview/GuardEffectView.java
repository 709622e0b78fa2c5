/*
 * Distinct FrameLayout type with no behavior of its own. Both standard constructors are kept, so
 * it can be built in code or inflated from a layout.
 */
package roomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Effect shown when a guard is opened in the room. The room screen releases it with ViewUtil.release when a room is left. */
public final class GuardEffectView extends FrameLayout {
    public GuardEffectView(Context context) {
        super(context);
    }

    public GuardEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
