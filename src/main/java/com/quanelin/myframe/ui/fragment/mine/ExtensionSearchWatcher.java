/*
 * Shows the fragment's reset control only while the search input holds text, and ignores confirm
 * and cancel.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import app.common.InputCallback;

public final class ExtensionSearchWatcher implements InputCallback {
    public final ExtensionAchievementsFragment fragment;

    public ExtensionSearchWatcher(ExtensionAchievementsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onInput(CharSequence text) {
        // Any single character, including a space, counts as text and shows the reset control.
        if (text.length()!=0){
            fragment.extensionReset.setVisibility(View.VISIBLE);
        }else{
            fragment.extensionReset.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {}

}
