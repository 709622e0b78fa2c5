/*
 * A FrameLayout whose inflated children carry layout rules read from their XML attributes.
 * generateLayoutParams gives each inflated child an AutoLayoutParams, whose constructor turns the
 * child's pixel-valued attributes into a RuleList. On every measure pass the layout walks its
 * children, applies each child's rules to it, and only then runs the normal FrameLayout
 * measurement.
 */
package app.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.config.RetryPolicy;

import app.autolayout.support.AutoLayoutHelper;
import app.autolayout.support.AutoLayoutInfo;

import app.collection.RuleList;

import app.attrs.RuleApplier;

/**
 * 强制子view自适应分辨率 Can enforce sub view adaptive resolution
 * 
 */
public final class AutoFrameLayout extends FrameLayout
{
    /**
     * Built with this layout, so onMeasure walks its children through helper.host rather than
     * calling getChildCount on this directly.
     */
    public final AutoLayoutHelper helper = new AutoLayoutHelper(this);

    public AutoFrameLayout(Context context)
    {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onMeasure(int i, int j)
    {
        if (!isInEditMode()) {
            RetryPolicy config = RetryPolicy.INSTANCE;
            // Checked on every measure pass outside the layout editor, so a missing or
            // non-positive design size fails at the first measure instead of being noticed later.
            if (config.designWidth <= 0 || config.designHeight <= 0) {
                throw new RuntimeException("you must set design_width and design_height  in your manifest file.");
            }
            // apply the auto-layout rules of every child
            ViewGroup group = helper.host;
            int childCount = group.getChildCount();
            for (int n = 0; n < childCount; n++) {
                View child = group.getChildAt(n);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // Children whose params do not implement AutoLayoutInfo are left untouched, for
                // example a child added from code with plain FrameLayout params.
                if (params instanceof AutoLayoutInfo) {
                    RuleList rules = ((AutoLayoutParams) (AutoLayoutInfo) params).rules;
                    if (rules != null) {
                        for (RuleApplier rule : (ArrayList<RuleApplier>) rules.items) {
                            rule.apply(child);
                        }
                    }
                }
            }
        }
        // Runs after the rules so that FrameLayout measures each child with whatever its rules
        // changed.
        super.onMeasure(i, j);
    }

    @Override
    public final FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new AutoLayoutParams(getContext(), attrs);
    }

}
