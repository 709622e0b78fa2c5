/*
 * Holds static arrays only, and the private constructor blocks instances. layoutGravity holds a
 * single attribute, so a read of that set returns its value at index 0.
 */
package app.res;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Attribute sets read by the dialog classes.
 */
public final class StyleableAttrs {

    /**
     * The alert dialog style: 0 layout, 1 buttonIconDimen, 2 buttonPanelSideLayout,
     * 3 listItemLayout, 4 listLayout, 5 multiChoiceItemLayout, 6 showTitle,
     * 7 singleChoiceItemLayout.
     */
    public static final int[] alertDialog = R.styleable.AlertDialog;

    /** The gravity of a child in a dialog layout. */
    public static final int[] layoutGravity = {android.R.attr.layout_gravity};

    private StyleableAttrs() {
    }
}
