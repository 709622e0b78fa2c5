/*
 * Wraps one AccessibilityNodeInfo so that WrapperLegacy can tell a missing entry (null options)
 * apart from the node it returns.
 */
package app.wrapper;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility description of one virtual view, as a ResultWrapper hands it out.
 */
public final class ResultOptions {
    public final AccessibilityNodeInfo info;

    public ResultOptions(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
