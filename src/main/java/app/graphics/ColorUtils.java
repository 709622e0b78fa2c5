/*
 * Colour arithmetic on packed ARGB ints. It composites one colour over another and replaces a
 * colour's alpha byte. blendColors draws its first argument over its second and uses blendChannel
 * once for each of red, green and blue.
 */
package app.graphics;

import android.graphics.Color;

public abstract class ColorUtils {
    static {
        new ThreadLocal<>();
    }

    /**
     * Weights the top channel i by its alpha i2 and the bottom channel i3 by its alpha i4 times
     * the top's uncovered share, then divides by the result alpha i5. A zero i5 yields 0 instead
     * of dividing by zero.
     */
    public static int blendChannel(int i, int i2, int i3, int i4, int i5) {
        return i5 == 0 ? 0 : (((i3 * i4) * (255 - i2)) + ((i * 255) * i2)) / (i5 * 255);
    }

    public static int blendColors(int i, int i2) {
        int iAlpha = Color.alpha(i2);
        int iAlpha2 = Color.alpha(i);
        // Result alpha is one minus the product of both transparencies, so 128 over 128 gives 255
        // - 127*127/255 = 192.
        int i3 = 255 - (((255 - iAlpha2) * (255 - iAlpha)) / 255);
        int iRed = Color.red(i);
        int iGreen = Color.green(i);
        int iBlue = Color.blue(i);
        int iRed2 = Color.red(i2);
        int iGreen2 = Color.green(i2);
        int iBlue2 = Color.blue(i2);
        int i4 = 7 >> 2;
        return Color.argb(i3, blendChannel(iRed, iAlpha2, iRed2, iAlpha, i3), blendChannel(iGreen, iAlpha2, iGreen2, iAlpha, i3), blendChannel(iBlue, iAlpha2, iBlue2, iAlpha, i3));
    }

    public static int withAlpha(int i, int i2) {
        if (i2 < 0 || i2 > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Masking with 0xFFFFFF keeps red, green and blue and drops the old alpha before the new
        // alpha is shifted into the top byte.
        return (i2 << 24) | (i & 16777215);
    }
}
