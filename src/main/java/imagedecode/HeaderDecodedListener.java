/*
 * ImageDecoder calls onHeaderDecoded once the header is read and before pixels are decoded, so the
 * size chosen here sets how much memory the bitmap takes.
 */
package imagedecode;

import android.graphics.ImageDecoder;
import android.util.Size;

import app.imaging.ImageOptions;

/**
 * Once an image's size is known, scales it down to fit the requested width and height (keeping
 * its aspect ratio; a size of 0 or less means no limit) and decodes it into software memory.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

    public final int requestedWidth;
    public final int requestedHeight;
    public final ImageOptions options;

    public HeaderDecodedListener(int requestedWidth, int requestedHeight, ImageOptions options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Software allocation gives a bitmap whose pixels can be read and changed on the CPU,
        // unlike a hardware bitmap.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        Size size = info.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        // The smaller ratio wins so both limits hold; for example, 4000x3000 into 1000x1000 gives
        // min(0.25, 0.333) = 0.25, a target of 1000x750.
        float scale = 1f;
        if (requestedWidth > 0 && width > requestedWidth) {
            scale = Math.min(scale, (float) requestedWidth / width);
        }
        if (requestedHeight > 0 && height > requestedHeight) {
            scale = Math.min(scale, (float) requestedHeight / height);
        }
        // Only shrinks: a picture within both limits keeps its size, and Math.max(1, ...) keeps a
        // very thin side from rounding to 0.
        if (scale < 1f) {
            decoder.setTargetSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
        }
    }
}
