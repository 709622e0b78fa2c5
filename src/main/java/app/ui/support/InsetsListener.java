package app.ui.support;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Adjusts the window insets a view receives.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
}
