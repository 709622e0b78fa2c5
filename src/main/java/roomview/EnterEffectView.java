/*
 * Adds nothing to FrameLayout beyond a distinct type. The context-only constructor serves creation
 * in code, and the AttributeSet one serves inflation from XML.
 */
package roomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Entrance effect shown when a user joins the room. The room screen releases it with ViewUtil.release when a room is left. */
public final class EnterEffectView extends FrameLayout {
    public EnterEffectView(Context context) {
        super(context);
    }

    public EnterEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
