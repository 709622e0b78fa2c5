/*
 * Immutable set of four pixel insets that converts to an androidx Insets.
 */
package app.graphics;

import androidx.core.graphics.Insets;

/**
 * Four inset sizes in pixels: left, top, right, bottom.
 */
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Factory that takes left, top, right and bottom in the same order as the constructor and
     * toInsets.
     */
    public static InsetsValue of(int left, int top, int right, int bottom) {
        return new InsetsValue(left, top, right, bottom);
    }

    /**
     * Converts to androidx Insets, keeping the same value order.
     */
    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }
}
