/*
 * Holds the styleable attribute array through which a bottom sheet behavior reads its layout
 * attributes; each attribute's position in the array is the index used to read it.
 */
package app.anim.base;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Attributes a bottom sheet behavior reads from its layout: index 6 is behavior_hideable,
 * 7 behavior_peekHeight and 9 behavior_skipCollapsed.
 */
public final class AnimationEndListenerBase {

    /**
     * Order matters: moving an entry shifts the indices readers use, so behavior_hideable must
     * stay at 6, behavior_peekHeight at 7 and behavior_skipCollapsed at 9.
     */
    public static final int[] STYLEABLE = {
            android.R.attr.elevation,
            R.attr.backgroundTint,
            R.attr.behavior_draggable,
            R.attr.behavior_expandedOffset,
            R.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio,
            R.attr.behavior_hideable,
            R.attr.behavior_peekHeight,
            R.attr.behavior_saveFlags,
            R.attr.behavior_skipCollapsed,
    };

    private AnimationEndListenerBase() {
    }
}
