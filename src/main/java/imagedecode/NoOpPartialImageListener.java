/*
 * ImageDecoder listener that always returns false, so a decode error on incomplete data is not
 * accepted as a partial image.
 */
package imagedecode;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
