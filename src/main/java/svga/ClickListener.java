/*
 * Callback with a reset signal and an image-ready signal that carries the loaded resource.
 */
package svga;

import app.svga.ImageResource;

/**
 * Told when SvgaLoader has loaded an animation (onImageReady), or that it could not (onReset).
 */
public interface ClickListener {
    void onReset();

    void onImageReady(ImageResource resource);
}
