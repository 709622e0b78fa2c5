/*
 * Lets an ImageResource be handed to views as a Drawable. The alpha given to setAlpha is stored
 * and returned by getAlpha. A colour filter is not kept, and the reported opacity is always
 * translucent.
 */
package app.svga;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The drawable an SVGA image view shows for a loaded animation. Frames are not rendered (the SVGA
 * player is a stand-in), so it draws nothing and keeps the animation it stands for.
 */
public final class DrawableWrapper extends Drawable {
    public final ImageResource resource;
    /**
     * 255 is fully opaque and is returned until setAlpha changes it.
     */
    private int alpha = 255;

    public DrawableWrapper(ImageResource resource) {
        this.resource = resource;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
