/*
 * FrameLayout subclass that only adds a type of its own. Code creation and XML inflation each have
 * their constructor.
 */
package roomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Effect of a ranking change. The room screen releases it with ViewUtil.release when a room is left. */
public final class RankingEffectView extends FrameLayout {
    public RankingEffectView(Context context) {
        super(context);
    }

    public RankingEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
