/*
 * Cancels a download when a broadcast arrives with the cancel action that PinInput.buildAction
 * scopes to this context; the download id comes from the "TAG" extra and goes to
 * CustomerWebChromeClient.get(context).cancel. Other actions, empty ids and any Throwable end
 * quietly.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class CancelReceiver extends BroadcastReceiver {

    public CancelReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        PinInput.INSTANCE.getClass();
        // Calling equals on the built action means a null intent action simply fails the match.
        final boolean isAction = PinInput.buildAction(context, "com.download.cancelled")
          .equals(action);
        if (!isAction) {
            return;
        }
        {
            try {
                String id = intent.getStringExtra("TAG");
                if (!TextUtils.isEmpty(id)) {
                    CustomerWebChromeClient.get(context).cancel(id);
                }
            } catch (Throwable e) {
                PinInput.INSTANCE.getClass();
            }
        }
    }
}
