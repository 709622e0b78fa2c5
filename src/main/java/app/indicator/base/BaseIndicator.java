/*
 * Adds no behaviour to LinearIndicatorGroup, and only the two-argument constructor exists, so it
 * is built from layout inflation or with explicit attributes.
 */
package app.indicator.base;

import android.content.Context;
import android.util.AttributeSet;

import com.sd.lib.indicator.group.impl.LinearIndicatorGroup;

/**
 * Base of the ready-made page indicators: a horizontal row of indicator items.
 */
public class BaseIndicator extends LinearIndicatorGroup {

    public BaseIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
