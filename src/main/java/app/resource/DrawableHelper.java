/*
 * A static wrapper over AppCompatResources.getDrawable, which inflates vector resources even on
 * old API levels; the class cannot be instantiated.
 */
package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables, vector drawables included, on every API level.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
