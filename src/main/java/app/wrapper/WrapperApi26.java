/*
 * Extends WrapperLegacy with the API 26 extra-data hook and leaves node, focus and action handling
 * to the parent.
 */
package app.wrapper;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.result.ResultWrapper;

/**
 * The provider used from API 26, where nodes may be asked for extra data; none is added.
 */
public class WrapperApi26 extends WrapperLegacy {

    public WrapperApi26(ResultWrapper owner) {
        super(owner);
    }

    /**
     * Leaves info unchanged for every key, so extra data that is asked for never arrives.
     */
    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    }
}
