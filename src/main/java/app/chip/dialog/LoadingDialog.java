/*
 * Progress dialog with the LoadingDialog style and the dialog_loading layout. onCreate applies the
 * current configuration, lets the back key cancel it but not a touch outside, and sizes the window
 * to its content.
 */
package app.chip.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import app.util2.ErrorUtils;

import xazqcu.vlehgz.ioxfay.R;

public final class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.getContext();
        ErrorUtils.applyConfiguration(getContext(), context.getResources().getConfiguration());
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window fits the loading layout
        // rather than the screen.
        attributes.width = -2;
        attributes.height = -2;
        getWindow().setAttributes(attributes);
    }
}
