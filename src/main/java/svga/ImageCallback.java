/*
 * Callback with a reset signal and a loaded signal carrying the ImageResource. SvgaLoader's second
 * load overload calls it.
 */
package svga;

import app.svga.ImageResource;

/**
 * Told when SvgaLoader has loaded an animation (onImageLoaded), or that it could not (onReset).
 */
public interface ImageCallback {
    void onReset();

    void onImageLoaded(ImageResource imageResource);
}
