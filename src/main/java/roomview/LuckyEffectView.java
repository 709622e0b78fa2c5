/*
 * Plain FrameLayout subtype adding no members. The two constructors cover creation in code and
 * from an XML layout with attributes.
 */
package roomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Effect of a lucky-pool win. The room screen releases it with ViewUtil.release when a room is left. */
public final class LuckyEffectView extends FrameLayout {
    public LuckyEffectView(Context context) {
        super(context);
    }

    public LuckyEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
