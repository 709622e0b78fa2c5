/*
 * Supplies a ViewGroup to the moving, releasing and finish callbacks of refresh components.
 */
package refresh.component;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
