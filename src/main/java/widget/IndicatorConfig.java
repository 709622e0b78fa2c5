/*
 * Holds the drawable resource ids, pixel size, spacing and margins for one indicator item. The
 * constructor sets width and height to 5 dp.
 */
package widget;

import android.content.Context;

/**
 * Look of one indicator item: drawable for the selected and unselected state, item size, spacing
 * and margins in pixels. Unset sizes fall back to the default of 5 dp.
 */
public class IndicatorConfig {

    public int selectedRes;
    public int unselectedRes;
    public int itemWidth;
    public int itemHeight;
    public int itemSpacing;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    public IndicatorConfig(Context context) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75 this gives
        // 13.75 + 0.5 = 14.25, which becomes 14.
        int defaultSize = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.itemWidth = defaultSize;
        this.itemHeight = defaultSize;
    }
}
