/*
 * Registered as a global-layout listener. On each layout it compares the new visible-frame height
 * with the last one stored in state, decides from the drop whether the keyboard is up, and then
 * notifies callback.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.image2.IntHolder;

/**
 * Watches the window's visible height to tell when the soft keyboard opens or closes. state keeps
 * the last visible height; callback (a Runnable or a View.OnClickListener given the root view) is
 * told on each change.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final IntHolder state;
    public final Object callback;
    public boolean keyboardShown;

    public KeyboardVisibilityListener(View rootView, IntHolder state, Object callback) {
        this.rootView = rootView;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = visible.height();
        // The first layout only records the baseline height, and no callback fires.
        if (state.value == 0) {
            state.value = height;
            return;
        }
        // Layouts that leave the visible height unchanged are ignored.
        if (height == state.value) {
            return;
        }
        // Counts the keyboard as shown when the height shrank by more than a fifth of the root
        // view. For example, with a root of 2000, a frame going from 1900 to 1100 drops 800, which
        // is more than 400, so shown; growing back gives a negative drop, so hidden.
        keyboardShown = state.value - height > rootView.getHeight() / 5;
        state.value = height;
        // A callback of any other type is skipped, and only keyboardShown changes.
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof View.OnClickListener) {
            ((View.OnClickListener) callback).onClick(rootView);
        }
    }
}
