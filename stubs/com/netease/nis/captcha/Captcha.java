// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha), which the Maven registry does not
// serve. A plain sign-in service: validate() shows a dialog, and a verification is reported to the
// listener (onValidate, then onClose) only after the user answers it; cancelling reports onClose.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.UUID;

public class Captcha {
    public enum CloseType {
        USER_CLOSE, UNDEFINE_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;
    private AlertDialog dialog;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        if (configuration == null || configuration.context == null) {
            return null;
        }
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaConfiguration config = configuration;
        if (config == null) {
            return;
        }
        CaptchaListener listener = config.listener;
        if (dialog != null) {
            dialog.dismiss();
        }
        // A plain OK/Cancel dialog replaces the SDK's challenge, and OK passes with nothing to
        // solve.
        dialog = new AlertDialog.Builder(config.context)
                .setTitle("Verification")
                .setMessage("Confirm that you are not a robot.")
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    dialog = null;
                    if (listener != null) {
                        // The validate value is made on the device; in the SDK it comes from the
                        // verification server.
                        listener.onValidate("true", config.captchaId + ":" + UUID.randomUUID(), "");
                        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener((DialogInterface d) -> {
                    dialog = null;
                    if (listener != null) {
                        listener.onClose(CloseType.USER_CLOSE);
                    }
                })
                .create();
        dialog.show();
        if (listener != null) {
            listener.onReady();
        }
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        configuration = null;
    }
}
