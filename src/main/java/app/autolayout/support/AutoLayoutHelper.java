/*
 * Ties a ViewGroup to the list of design-pixel attributes the auto-layout rules read. Building a
 * helper also initializes the shared RetryPolicy singleton with the host's context.
 */
package app.autolayout.support;

import android.view.ViewGroup;

import app.config.RetryPolicy;

/**
 * Auto-layout support of one layout: the attributes a child may give in design pixels, in the
 * order the rules read them (text size, paddings, width, height, margins, max and min sizes).
 */
public final class AutoLayoutHelper {

    /**
     * The rules read attributes by their position in this array, so inserting, removing or
     * reordering an entry changes which attribute each rule gets.
     */
    public static final int[] ATTRS = {
            android.R.attr.textSize,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom,
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.minWidth,
            android.R.attr.minHeight,
    };

    /**
     * The layout whose children get the rules; set once, when the helper is built.
     */
    public final ViewGroup host;

    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
        // Runs each time a helper is built, so init is called once per helper; the host must be
        // non-null and have a context.
        RetryPolicy.INSTANCE.init(host.getContext());
    }
}
