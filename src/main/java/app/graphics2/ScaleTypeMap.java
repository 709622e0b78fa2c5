/*
 * Builds a lookup table from each ImageView.ScaleType ordinal to a case number from 1 to 7, so a
 * switch can work on an int instead of the enum.
 */
package app.graphics2;

import android.widget.ImageView;

//ImageView.ScaleType 序数到 switch 分支编号的映射表
public abstract class ScaleTypeMap {

    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sized by values().length, so any scale type not listed below keeps the default 0, which
        // matches none of the numbered cases.
        int[] map = new int[ImageView.ScaleType.values().length];
        map[ImageView.ScaleType.CENTER.ordinal()] = 1;
        map[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        map[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        map[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        map[ImageView.ScaleType.FIT_START.ordinal()] = 5;
        map[ImageView.ScaleType.FIT_END.ordinal()] = 6;
        map[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        $SwitchMap$android$widget$ImageView$ScaleType = map;
    }
}
