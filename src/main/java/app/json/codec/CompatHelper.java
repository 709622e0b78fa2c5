/*
 * An abstract Codec that also holds shared static helpers and constant tables.
 * applyTouchscreenBlocksFocus passes the view group and flag to PlatformCompat.suppressLayout.
 * Below Android Q it guards that call, so a missing method on the device clears a flag instead of
 * crashing. putSurroundingText writes the text around the cursor and the two selection ints into
 * an EditorInfo's extras under the androidx EditorInfoCompat keys. The other fields are attribute
 * id arrays and shared empty instances.
 */
package app.json.codec;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import xazqcu.vlehgz.ioxfay.R;
import app.image2.PlatformCompat;
import widget.TripleHolder;

public abstract class CompatHelper implements Codec {
    public static TripleHolder helper;
    /**
     * Shared by every caller and starts true. It is only cleared when suppressLayout throws
     * NoSuchMethodError below Android Q; after that, those platforms skip the call for the rest of
     * the process.
     */
    public static boolean touchscreenApiAvailable = true;

    public static final int[] badgeAttrs = {R.attr.badge_color, R.attr.badge_count, R.attr.badge_none_show,
            R.attr.badge_padding_right, R.attr.badge_padding_top
    };
    public static final int[] nameIdTagAttrs = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    public static final int[] nameTagAttrs = new int[]{android.R.attr.name, android.R.attr.tag};
    public static final int[] colorPrimaryAttrs = {xazqcu.vlehgz.ioxfay.R.attr.colorPrimary};

    public static final String[] EMPTY_STRINGS = new String[0];
    /**
     * A holder with all three slots null, shared as an empty value so callers don't allocate one.
     */
    public static final TripleHolder EMPTY_HELPER = new TripleHolder(null, null, null);


    public static void applyTouchscreenBlocksFocus(ViewGroup ViewGroup, boolean touchscreenBlocksFocus) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PlatformCompat.suppressLayout(ViewGroup,touchscreenBlocksFocus);
        } else if (touchscreenApiAvailable) {
            // older platforms may lack the method; stop trying after the first failure
            try {
                PlatformCompat.suppressLayout(ViewGroup,touchscreenBlocksFocus);
            } catch (NoSuchMethodError ex) {
                touchscreenApiAvailable = false;
            }
        }
    }
    public static void putSurroundingText(EditorInfo outAttrs, CharSequence surroundingText,
                                          int selectionHeadKey,int selectionEndKey) {
        // The extras bundle is created on demand so the three puts below always have a target.
        if(outAttrs.extras==null){
            outAttrs.extras = new Bundle();
        }

        CharSequence content = null;
        // The text is stored as a new SpannableStringBuilder built from it. A null text stores a
        // null value under the key, while both int keys are still written.
        if (surroundingText != null) {
            content = new SpannableStringBuilder(surroundingText);
        } else {
            content = null;
        }

       outAttrs.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", content);
       outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHeadKey);
       outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEndKey);
    }
}
