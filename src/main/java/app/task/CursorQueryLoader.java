package app.task;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.ThreadPoolExecutor;

import app.cancellation.CancellationHelper;
import app.json.codec.ContentQueries;
import app.observer.LoaderChangeObserver;

/**
 * Queries a content provider and registers a change observer on the returned cursor.
 */
public final class CursorQueryLoader extends ContextHolder {

    public final Uri            uri;
    public final String[]       projection;
    /** Always {@code null} here. */
    public final String         selection;
    /** Always {@code null} here. */
    public final String[]       selectionArgs;
    /** Always {@code null} here. */
    public final String         sortOrder;

    /** Set only while a query is running. */
    public CancellationHelper   cancellationSignal;

    /** Registered on every cursor this loader returns. */
    public final LoaderChangeObserver observer;

    public CursorQueryLoader(Context mContext, Uri mUri, String[] mProjection) {
        super(mContext);
        // reading the shared pool makes sure it is initialized
        ThreadPoolExecutor executor = ModernAsyncTask.THREAD_POOL_EXECUTOR;
        LoaderChangeObserver loaderObserver;
        // The observer gets this loader before the query fields below are assigned.
        loaderObserver = new LoaderChangeObserver(this);
        observer = loaderObserver;
        this.uri = mUri;
        this.projection = mProjection;
        this.selection = null;
        this.selectionArgs = null;
        this.sortOrder = null;
    }

    /** Runs the query, fills the cursor window and registers the observer; closes the cursor if that fails. */
    public final Cursor queryInBackground() {
        synchronized (this) {
            // Set and cleared under the loader's lock, so another thread holding the same lock
            // sees the current signal.
            cancellationSignal = new CancellationHelper();
        }
        try {
            ContentResolver resolver;
            resolver = appContext.getContentResolver();
            Cursor cursor;
            cursor
                    = ContentQueries.query(resolver, uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
            // A null cursor is returned as is, with no observer registered.
            if (cursor != null) {
                try {
                    cursor.getCount(); // Ensure the cursor window is filled.
                    cursor.registerContentObserver(observer);
                } catch (RuntimeException ex) {
                    // Closes a cursor that could not be filled or registered so it is not leaked,
                    // then rethrows the original exception.
                    cursor.close();
                    throw ex;
                }
            }
            return cursor;
        } finally {
            // Runs on success and on failure, so the signal is cleared after every query.
            synchronized (this) {
                cancellationSignal = null;
            }
        }
    }
}
