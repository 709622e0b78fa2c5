/*
 * Strips every character other than ASCII letters and digits from the fragment's ID field each
 * time input arrives, rewriting the field only when something was removed and moving the cursor to
 * the end.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import java.util.regex.Pattern;

import app.common.InputCallback;

public final class AlphanumericInputWatcher implements InputCallback {
    public final USDTFragment fragment;

    public AlphanumericInputWatcher(USDTFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onInput(CharSequence charSequence) {
        USDTFragment fragment = this.fragment;
        String originalInput = fragment.et_id.getText().toString();
        // keep only letters and digits
        String regex = "[^a-zA-Z0-9]";
        Pattern pattern = Pattern.compile(regex);
        String filteredInput = pattern.matcher(originalInput).replaceAll("");
        // The field is rewritten only when filtering changed the text: "ab12" is left alone, while
        // "ab-12" becomes "ab12".
        if  (!originalInput.equals(filteredInput.trim())) {
            fragment.et_id.setText(filteredInput.trim());
            fragment.et_id.setSelection(filteredInput.trim().length());
        }
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
