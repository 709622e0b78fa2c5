package app.view;

/**
 * Window-insets builder state for API levels below 29: starts empty or from existing insets.
 */
public final class LayoutConstants {
    public final Object source;

    public LayoutConstants() {
        this.source = null;
    }

    public LayoutConstants(Object insets) {
        this.source = insets;
    }
}
