/*
 * Entries in viewMap disappear once their view is garbage-collected; offsetLeftAndRight forwards
 * to the view, shifting it horizontally by offset pixels.
 */
package app.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers; viewMap keeps per-view data without holding the views.
 */
public final class ViewHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static void offsetLeftAndRight(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
