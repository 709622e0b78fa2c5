/*
 * Behaves exactly like InsetsBuilder; the constructors forward, and the no-argument form starts
 * from empty insets.
 */
package app.view;

/**
 * Window-insets builder for API levels below 29: starts empty or from existing insets.
 */
public final class LayoutConstants extends InsetsBuilder {
    public LayoutConstants() {
        super(null);
    }

    public LayoutConstants(Object insets) {
        super(insets);
    }
}
