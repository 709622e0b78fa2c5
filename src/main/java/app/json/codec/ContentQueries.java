/*
 * Bitmap decoders extend this base and share two static helpers: the system screen height and a
 * content query that can be cancelled. query attaches one platform CancellationSignal to the app's
 * CancellationHelper under the helper's lock, and creates it only on first use. A cancel recorded
 * before the query started still takes effect. The platform's cancellation exception comes back to
 * callers as the app's own OperationCanceledException.
 */
package app.json.codec;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CancellationSignal;

import app.cancellation.CancellationHelper;
import app.cancellation.OperationCanceledException;

/**
 * Base of the bitmap decoders (one per source type), with the content query and screen size
 * helpers they share.
 */
public abstract class ContentQueries {

    /** Decodes {@code source} with the given options; the source type depends on the decoder. */
    public abstract Bitmap decode(Object source, BitmapFactory.Options options);

    /** Height of the device screen in pixels. */
    public static int getScreenHeight() {
        // Reads the system resources, so no context is needed and the value is the full display
        // height, not a window's.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Queries the resolver; a cancel of {@code cancellation} stops the query with
     * {@link OperationCanceledException}.
     */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder, CancellationHelper cancellation) {
        CancellationSignal signal = null;
        if (cancellation != null) {
            // Creating the signal and checking canceled both happen under the helper's monitor, so
            // concurrent queries on one helper reuse the single signal it holds.
            synchronized (cancellation) {
                if (cancellation.cancellationSignal == null) {
                    cancellation.cancellationSignal = new CancellationSignal();
                    // A cancel that came before any signal existed is replayed here, so the query
                    // starts out cancelled.
                    if (cancellation.canceled) {
                        cancellation.cancellationSignal.cancel();
                    }
                }
                signal = cancellation.cancellationSignal;
            }
        }
        try {
            // With no helper the signal stays null and this query cannot be cancelled.
            return resolver.query(uri, projection, selection, selectionArgs, sortOrder, signal);
        } catch (android.os.OperationCanceledException e) {
            // Callers catch the app's exception type; the platform exception is not attached to
            // it.
            throw new OperationCanceledException();
        }
    }
}
