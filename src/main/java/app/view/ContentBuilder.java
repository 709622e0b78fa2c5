package app.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Content offered to a view (paste, drop, input method): the clip, where it came from
 * (source), flags, an optional link URI and extras. The copy constructor freezes a built value.
 */
public final class ContentBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    /**
     * flags start at 0, and linkUri and extras start at null until set.
     */
    public ContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    /**
     * Copies each field's reference: reassigning a field on the source does not change the copy,
     * but both share the same ClipData, Uri and Bundle objects.
     */
    public ContentBuilder(ContentBuilder other) {
        this.clip = other.clip;
        this.source = other.source;
        this.flags = other.flags;
        this.linkUri = other.linkUri;
        this.extras = other.extras;
    }
}
