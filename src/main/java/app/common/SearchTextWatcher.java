/*
 * Forwards each onTextChanged to the callback's onInput. The before and after hooks do nothing,
 * and kind is stored but never read here.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands every change of a search field's text to an InputCallback. The kind is kept as passed.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final InputCallback callback;
    public final int kind;

    public SearchTextWatcher(InputCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not only the changed range.
        callback.onInput(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
