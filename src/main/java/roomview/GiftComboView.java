/*
 * A FrameLayout with its own type and no added behavior. It offers the constructor used from code
 * and the one used when inflating XML.
 */
package roomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Combo counter effect of repeated gifts. The room screen releases it with ViewUtil.release when a room is left. */
public final class GiftComboView extends FrameLayout {
    public GiftComboView(Context context) {
        super(context);
    }

    public GiftComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
