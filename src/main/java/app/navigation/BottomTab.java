/*
 * FrameLayout with one public colour field that callers set and read. Only the Context constructor
 * exists, so tabs are built in code rather than inflated from XML.
 */
package app.navigation;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One tab of the bottom bar; color is the bar colour revealed when this tab is selected.
 */
public class BottomTab extends FrameLayout {
    public int color;

    public BottomTab(Context context) {
        super(context);
    }
}
