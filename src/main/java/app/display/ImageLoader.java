/*
 * Static helper that writes text into a SpannableStringBuilder with a Drawable span covering it.
 */
package app.display;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.span.Drawable;

/**
 * Puts images into text: a badge of a chat line is appended as its placeholder text drawn as the
 * image span.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Appends text to builder with the image span over it. */
    public static void append(SpannableStringBuilder builder, String text, Drawable image) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from joining this span.
        builder.append(text, image, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
