/*
 * Adds nothing to InsetsBuilder; both constructors pass straight through, with null meaning start
 * empty.
 */
package app.view;

/**
 * Window-insets builder for API 30 and up: starts empty or from existing insets.
 */
public final class InsetsApi30 extends InsetsBuilder {
    public InsetsApi30() {
        super(null);
    }

    public InsetsApi30(Object insets) {
        super(insets);
    }
}
