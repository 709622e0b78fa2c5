/*
 * Passes all three TextWatcher calls to a SearchTextWatcher built from the same callback and kind.
 * As a result, only onTextChanged reaches the callback, through onInput.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the live search box: hands each change to the InputCallback the way
 * SearchTextWatcher does for the same kind.
 */
public final class MinePresenter implements TextWatcher {
    private final SearchTextWatcher watcher;

    public MinePresenter(InputCallback callback, int kind) {
        // The inner watcher is made once and kept, so the kind stays fixed for this presenter's
        // life.
        this.watcher = new SearchTextWatcher(callback, kind);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        watcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        watcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        watcher.afterTextChanged(s);
    }
}
