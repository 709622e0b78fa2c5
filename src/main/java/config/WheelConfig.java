/*
 * A plain holder of public fields with no logic of its own; whoever builds the wheel reads the
 * fields directly, so callers set only the ones they need.
 */
package config;

import android.graphics.Bitmap;

import java.util.List;

/**
 * What a wheel shows: one colour, label and image per sector, the border image and the sector the
 * wheel starts on. Fields left null or 0 keep the wheel's own value.
 */
public class WheelConfig {
    public Integer[] colors;
    public String[] labels;
    public List<Bitmap> bitmaps;
    public int borderResId;
    public int mainImgRes;
    public int startIndex;
    public int count;
    public int sectorTextColor;
}
