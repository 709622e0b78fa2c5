/*
 * Callback interface that receives the view a swipe removed.
 */
package app.dismiss;

import android.view.View;

/**
 * Told when a view was swiped away.
 */
public interface DismissListener {
    void onDismiss(View view);
}
