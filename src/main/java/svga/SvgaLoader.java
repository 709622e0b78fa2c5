/*
 * Both load overloads post to a Handler on the main looper. The callback therefore always runs on
 * the main thread, and only after load has returned, even when load is called from the main
 * thread.
 */
package svga;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.svga.ImageResource;

/**
 * Loads an SVGA animation by asset name and hands it to the callback on the main thread. The
 * renderer is a stand-in (see stubs/com/opensource/svgaplayer), so the animation is named, not
 * decoded, and every load succeeds.
 */
public final class SvgaLoader {
    public final Context context;
    /**
     * The Handler is bound to the main looper explicitly, so the loader can be constructed on any
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SvgaLoader(Context context) {
        this.context = context;
    }

    public void load(String assetName, ClickListener callback) {
        // The resource carries only the asset name. This class never calls onReset.
        mainHandler.post(() -> callback.onImageReady(new ImageResource(assetName)));
    }

    public void load(String assetName, ImageCallback callback) {
        mainHandler.post(() -> callback.onImageLoaded(new ImageResource(assetName)));
    }
}
