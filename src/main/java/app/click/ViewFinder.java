/*
 * Static helpers called from generated binding code, each forwarding to
 * butterknife.internal.Utils. Every lookup here is a required one, so a missing id throws instead
 * of returning null.
 */
package app.click;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups for the *_ViewBinding classes: finds a view by id under a source view and casts it
 * to the field's type, failing with a message naming the field when it is missing or of the wrong
 * type. Hands on to ButterKnife's runtime helpers.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    // Bindings use it like findRequiredView (a click listener is set on the result).
    public static View findView(int id, View source, String who) {
        // Still a required lookup, so a missing id throws here just as in findRequiredView.
        return Utils.findRequiredView(source, id, who);
    }

    // Used by fragments binding views inside their inflated child layout.
    public static View findChildView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    // Looks the id up under source (source itself when it has that id) and casts it.
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        // Casts an already found view; id and who only name the view and field in the error
        // message.
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castChildView(View view, int id, String who, Class<T> cls) {
        // Same behaviour as castView.
        return Utils.castView(view, id, who, cls);
    }
}
