/*
 * Adds nothing to InsetsBuilder; both constructors forward, with null starting from empty insets.
 */
package app.view;

/**
 * Window-insets builder for API 29: starts empty or from existing insets.
 */
public final class RendererContext extends InsetsBuilder {
    public RendererContext() {
        super(null);
    }

    public RendererContext(Object insets) {
        super(insets);
    }
}
