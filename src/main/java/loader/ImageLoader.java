/*
 * Nine static int[4] arrays, zero-filled by Java's array default, behind a private constructor
 * that keeps the class from being instantiated. final fixes only the references: an assignment
 * such as DEFAULT_LABEL_SIZES[0] = 8 still changes the array itself.
 */
package loader;

/**
 * Default padding arrays of the parcelable item settings in app.parcel: four dp values in left,
 * top, right, bottom order, all 0. Each setting class has its own array; an instance built with
 * the defaults shares it, so a write into it reaches every such instance.
 */
public final class ImageLoader {
    public static final int[] DEFAULT_LABEL_SIZES = new int[4];
    public static final int[] DEFAULT_VIEW_COLORS = new int[4];
    public static final int[] DEFAULT_FRAME_DELAYS = new int[4];
    public static final int[] DEFAULT_TEXT_CODES = new int[4];
    public static final int[] DEFAULT_LAYOUT_TICKS = new int[4];
    public static final int[] DEFAULT_TEXT_TAB_STOPS = new int[4];
    public static final int[] DEFAULT_TEXT_BREAKS = new int[4];
    public static final int[] DEFAULT_STYLE_INDICES = new int[4];
    public static final int[] DEFAULT_STYLE_OFFSETS = new int[4];

    private ImageLoader() {
    }
}
