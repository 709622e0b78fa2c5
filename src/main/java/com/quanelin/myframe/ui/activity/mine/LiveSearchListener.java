/*
 * Handles text changes on the live search screen: each change stores the whole text as the
 * condition on the shared pageInfo and reloads the video list through the presenter. The reset
 * control is shown only while the text is non-empty; confirm and cancel do nothing.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

import app.common.InputCallback;

import app.presenter2.PersonalDataPresenter;

public final class LiveSearchListener implements InputCallback {
    public final LiveSerchActivity activity;

    public LiveSearchListener(LiveSerchActivity liveSerchActivity) {
        this.activity = liveSerchActivity;
    }

    @Override
    public final void onInput(CharSequence charSequence) {
        int length = charSequence.toString().length();
        LiveSerchActivity liveSerchActivity = this.activity;
        // Both branches send the same reload; only resetSearch's visibility differs, so clearing
        // the box reloads with an empty condition.
        if (length == 0) {
            liveSerchActivity.resetSearch.setVisibility(View.GONE);
            liveSerchActivity.pageInfo.setCondition(charSequence.toString());
            ((PersonalDataPresenter) liveSerchActivity.presenter).loadVideoList(liveSerchActivity.pageInfo);
        } else {
            liveSerchActivity.resetSearch.setVisibility(View.VISIBLE);
            liveSerchActivity.pageInfo.setCondition(charSequence.toString());
            ((PersonalDataPresenter) liveSerchActivity.presenter).loadVideoList(liveSerchActivity.pageInfo);
        }
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
}
