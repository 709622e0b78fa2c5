package app.view;

import androidx.core.view.WindowInsetsCompat;

import app.graphics.InsetsValue;

/**
 * Builds window insets: starts from given insets (or none), takes new system-window insets, and
 * build returns the result.
 */
public abstract class InsetsBuilder {
    private final WindowInsetsCompat.Builder builder;

    protected InsetsBuilder(Object insets) {
        // Only a WindowInsetsCompat is copied; null or any other object starts an empty builder.
        this.builder = insets instanceof WindowInsetsCompat
                ? new WindowInsetsCompat.Builder((WindowInsetsCompat) insets)
                : new WindowInsetsCompat.Builder();
    }

    public void setSystemWindowInsets(InsetsValue insets) {
        // Replaces only the system-window part; all other insets keep the values copied at
        // construction.
        builder.setSystemWindowInsets(insets.toInsets());
    }

    public WindowInsetsCompat build() {
        return builder.build();
    }
}
