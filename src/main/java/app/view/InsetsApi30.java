package app.view;

/**
 * Window-insets builder state for API 30 and up: starts empty or from existing insets.
 */
public final class InsetsApi30 {
    public final Object source;

    public InsetsApi30() {
        this.source = null;
    }

    public InsetsApi30(Object insets) {
        this.source = insets;
    }
}
