/*
 * Adapts a content view to the smart refresh layout's CoordinatorLayoutListener, declaring nothing
 * beyond a constructor that hands the view to ScrollBase.
 */
package app.scroll;

import android.view.View;

import app.scroll.base.ScrollBase;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public final class ScrollHelper
                                  extends ScrollBase
                                  implements CoordinatorLayoutListener {
    public ScrollHelper(View contentView) {
        super(contentView);
    }
}
