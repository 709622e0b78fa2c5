/*
 * Gives components access to the hosting refresh layout's ViewGroup.
 */
package refresh;

import android.view.ViewGroup;

public interface RefreshKernel {
    ViewGroup getLayout();
}
