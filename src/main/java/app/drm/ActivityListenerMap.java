/*
 * Contract that makes and classifies protected-media sessions for each format, using a looper and
 * callback handed over by onLooperReady.
 */
package app.drm;

import android.os.Looper;

import app.image.request.ExtraInfo;
import app.lottery.adapter2.ListCallback;

/**
 * Makes the sessions for protected content: none for clear content.
 */
public interface ActivityListenerMap {
    void onLooperReady(Looper looper, ListCallback callback);

    LoadHandler createLoadHandler(BetPanel session, ExtraInfo format);

    int getFlags(ExtraInfo format);

    LoadMode getLoadMode(BetPanel session, ExtraInfo format);
}
