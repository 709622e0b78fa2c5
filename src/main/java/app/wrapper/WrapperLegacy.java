/*
 * Adapts the platform provider to a ResultWrapper. Each lookup asks owner, unwraps the
 * ResultOptions and turns a missing entry into null, while actions go straight to
 * owner.onActivityResult.
 */
package app.wrapper;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.result.ResultWrapper;

/**
 * The platform accessibility provider of a ResultWrapper: node lookups, focus lookups and actions
 * are answered by the wrapper.
 */
public class WrapperLegacy extends AccessibilityNodeProvider {
    public final ResultWrapper owner;

    public WrapperLegacy(ResultWrapper owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        ResultOptions options = owner.getOptions(virtualViewId);
        // A null reply means the virtual view does not exist, which the platform accepts as an
        // answer.
        return options == null ? null : options.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // focus is the kind of focus the platform asks about (input or accessibility), passed
        // unchanged to getFallback; a null reply means nothing holds it.
        ResultOptions options = owner.getFallback(focus);
        return options == null ? null : options.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The boolean is reported back as whether the action was handled.
        return owner.onActivityResult(virtualViewId, action, arguments);
    }
}
