package app.ui.common;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Wraps another Handler. Mode 0 guards dispatchMessage and forwards handleMessage unguarded; other
 * modes do the reverse.
 */
public final class SafeHandler extends Handler {

    public final Handler delegate;
    public final int mode;

    /**
     * Initializes a new instance of the {@link SafeHandler}.
     *
     * @param delegate the delegate of this message handler
     */
    public SafeHandler(final int m, final Handler delegate) {
        // The no-argument Handler constructor binds to the calling thread's looper, so this must
        // be constructed on a thread that has one.
        super();
        mode = m;
        this.delegate = delegate;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (mode) {
            case 0:
                this.delegate.handleMessage(msg);
                break;
            default:
                // Bad-token and illegal-state errors from the delegate are dropped; all other
                // exceptions propagate.
                try {
                    delegate.handleMessage(msg);
                } catch (final WindowManager.BadTokenException|IllegalStateException ignored) {
                }
                break;

        }
    }

    /**
     * Dispatches queued messages.
     *
     * @param msg the message to dispatch
     */
    @Override public final void dispatchMessage(final Message msg) {
        switch (mode) {
            case 0:
                // Catch the exception thrown if the listener handling the Toast throws an exception.
                try {
                    // Going through the delegate's dispatchMessage also runs posted Runnables. Any
                    // Exception is printed and the message is dropped.
                    this.delegate.dispatchMessage(msg);
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
                break;
            default:
                // The default dispatch ends in this class's handleMessage, which is the guarded
                // path in these modes.
                super.dispatchMessage(msg);
                break;
        }
    }
}
