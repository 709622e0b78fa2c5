package imagedecode;

import android.graphics.ImageDecoder;

/**
 * Decides whether a partly decoded image (truncated or corrupt data) is shown.
 */
public interface PartialImageListener extends ImageDecoder.OnPartialImageListener {
}
