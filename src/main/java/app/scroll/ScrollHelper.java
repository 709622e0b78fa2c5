package app.scroll;

import android.view.View;

import app.scroll.base.ScrollBase;
import refresh.component.u2e4_2;

public final class ScrollHelper
                                  extends ScrollBase
                                  implements u2e4_2 {
    /**
     * Passes contentView straight to ScrollBase and declares no members of its own.
     */
    public ScrollHelper(View contentView) {
        super(contentView);
    }
}
