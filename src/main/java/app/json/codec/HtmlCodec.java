/*
 * Converts a possibly null HTML string into styled text using legacy parsing mode.
 */
package app.json.codec;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns server HTML (rules text) into styled text.
 */
public final class HtmlCodec {
    public static Spanned fromHtml(String html) {
        // A null input becomes an empty string before it reaches the platform parser.
        return Html.fromHtml(html != null ? html : "", Html.FROM_HTML_MODE_LEGACY);
    }
}
