/*
 * Parses HTML with null treated as empty text, in legacy mode, where block elements are separated
 * by blank lines.
 */
package html;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns the bet slip's coloured amount label (HTML) into styled text.
 */
public final class HtmlHelper {
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html != null ? html : "", Html.FROM_HTML_MODE_LEGACY);
    }
}
