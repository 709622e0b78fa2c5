/*
 * Image-load callback for the bind-card screen: the activity's bank icon is shown when the image
 * loads and set to GONE, taking no layout space, when loading fails.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import app.common.LoadCallback;

public final class BankIconVisibilityListener implements LoadCallback {
    public final BindCardActivity activity;

    public BankIconVisibilityListener(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailed() {
        activity.bankIcon.setVisibility(View.GONE);
    }

    @Override
    public final void onLoaded() {
        activity.bankIcon.setVisibility(View.VISIBLE);
    }
}
