/*
 * Decides, for each link a web view is about to follow, whether the page loads it itself or hands
 * it to another app. After a page loads, kind 0 also closes its dialog's loading indicator. owner
 * must be a RoomWebViewDialog when kind is 0.
 */
package app.telteria;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Page navigation of the app's web views (kind 0 the room's web dialog, 1 the customer-service
 * page, 2 the plain web page): http(s) links load in place, other schemes (payment or chat apps)
 * open the app that handles them. The room dialog's loading indicator goes once a page is loaded.
 */
public final class MineHelper extends WebViewClient {
    public final int kind;
    public final Object owner;

    public MineHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // Returning false lets the WebView load the link itself.
            return false;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity. A
            // null scheme also ends up here.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No app handles this link; the page stays as it is.
        }
        // True even when no app took the link, so the WebView never tries to load a scheme it
        // cannot show.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 0) {
            RoomWebViewDialog dialog = (RoomWebViewDialog) owner;
            // Skipped when the dialog is null or the activity is closing, since a dialog whose
            // window is going away should not be dismissed.
            if (dialog.loadingDialog != null && !dialog.activity.isFinishing()) {
                dialog.loadingDialog.dismiss();
            }
        }
    }
}
