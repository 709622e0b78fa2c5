/*
 * Presents a view as the smart refresh layout's RefreshContent; it only hands the view to
 * ScrollBase.
 */
package app.scroll;

import android.view.View;

import app.scroll.base.ScrollBase;
import com.scwang.smart.refresh.layout.api.RefreshContent;

public final class ScrollComponent
                                  extends ScrollBase
                                  implements RefreshContent {
    public ScrollComponent(View v) {
        super(v);
    }
}
