/*
 * Implementations return true only when they handled the action on the view.
 */
package app.accessibility;

import android.view.View;

/**
 * An accessibility action: performs itself on the view with the given arguments and says whether
 * it was handled.
 */
public interface SvgaLoader {
    boolean perform(View view, Target target);
}
