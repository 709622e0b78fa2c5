/*
 * Static helper that reads one frame at a time position, scaled to the given width and height.
 */
package app.image2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public abstract class MediaFrameUtils {
    public static Bitmap extractScaledFrame(MediaMetadataRetriever mediaMetadataRetriever, long timeUs, int option, int dstWidth, int dstHeight) {
        return mediaMetadataRetriever.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
    }
}
