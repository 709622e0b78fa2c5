/*
 * Immutable pair of a kind code and a drawable. get returns the drawable as stored, and kind is
 * read directly from the field.
 */
package resource;

import android.graphics.drawable.Drawable;

/**
 * A decoded drawable handed out by the image loader; kind tells what produced it (2 an animated
 * image).
 */
public final class DrawableResource {
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    public Drawable get() {
        return drawable;
    }
}
