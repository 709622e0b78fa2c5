/*
 * Cancel listener for the BaseActivity loading dialog that reruns the activity's initView when the
 * dialog is cancelled.
 */
package app.mvp;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final BaseActivity activity;

    public DialogCancelListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.initView();
    }
}
