/*
 * A static wrapper that passes the source and the header listener straight to
 * ImageDecoder.decodeDrawable, so decode failures reach the caller as IOException.
 */
package panel;

import android.annotation.TargetApi;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * Decodes drawables (animated ones included) with the platform ImageDecoder, API 28 and up.
 */
@TargetApi(28)
public final class BetPanel {
    private BetPanel() {
    }

    public static Drawable decodeDrawable(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener listener)
            throws IOException {
        return ImageDecoder.decodeDrawable(source, listener);
    }
}
