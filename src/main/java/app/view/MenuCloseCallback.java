package app.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * A view's window-insets listener (the hub classes that lay out bars and sheets implement it).
 * By default the insets pass through unchanged.
 */
public interface MenuCloseCallback extends OnApplyWindowInsetsListener {

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Returns the same insets object untouched: nothing is consumed or changed, and no padding
        // is applied to the view.
        return insets;
    }
}
