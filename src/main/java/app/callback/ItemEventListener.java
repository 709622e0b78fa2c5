/*
 * Single-method callback that receives an int, a View and an untyped object.
 */
package app.callback;

import android.view.View;

public interface ItemEventListener {
    void onItemAction(int i, View view, Object obj);
}
