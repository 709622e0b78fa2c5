package app.view;

import android.view.View;

import androidx.core.view.ContentInfoCompat;

/**
 * Hands content (paste, drop, input method) to a view through AndroidX: returns what the view did
 * not consume, or null when it took everything.
 */
public final class ViewCompat {

    private ViewCompat() {
    }

    /**
     * Copies each field of content into an AndroidX ContentInfoCompat, then offers it to the
     * view's receivers through performReceiveContent.
     */
    public static ContentInfoCompat performReceive(View view, ContentBuilder content) {
        // flags of 0 and a null linkUri or extras simply leave that part of the payload unset.
        ContentInfoCompat payload = new ContentInfoCompat.Builder(content.clip, content.source)
                .setFlags(content.flags)
                .setLinkUri(content.linkUri)
                .setExtras(content.extras)
                .build();
        return androidx.core.view.ViewCompat.performReceiveContent(view, payload);
    }
}
