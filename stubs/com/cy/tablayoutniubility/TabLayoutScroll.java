// Stand-in for TabLayoutScroll (com.cy.tablayoutniubility), which the Maven registry does not serve.
// A horizontally scrolling tab strip on Material's TabLayout (scrollable mode); link it to a
// ViewPager2 with Material's TabLayoutMediator.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutScroll extends TabLayout {
    public TabLayoutScroll(Context context) {
        this(context, null);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }
}
