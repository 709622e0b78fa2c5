/*
 * A transparent, empty view that calls SheetController.checkLayoutParams each time its bounds
 * change, so any size other than MATCH_PARENT or any non-zero margin throws.
 */
package sheet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class LayoutWatcherView extends View {
    public final SheetController owner;

    public LayoutWatcherView(SheetController owner, Context context) {
        super(context);
        this.owner = owner;
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            SheetController.checkLayoutParams(owner, this);
        }
    }
}
