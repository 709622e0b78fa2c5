package app.scroll;

import android.view.View;

import app.scroll.base.ScrollBase;
import refresh.component.u2ca3_2;

public final class ScrollComponent
                                  extends ScrollBase
                                  implements u2ca3_2 {
    /**
     * Passes the view straight to ScrollBase and declares no members of its own.
     */
    public ScrollComponent(View v) {
        super(v);
    }
}
