/*
 * Adds only the constructor, which passes the content view on to RefreshContentWrapper; all
 * scrolling behaviour is inherited.
 */
package app.scroll.base;

import android.view.View;

import com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper;

/**
 * Base of the refresh content wrappers: the refresh layout's content view, which it scrolls,
 * translates and asks whether it can still scroll up or down.
 */
public abstract class ScrollBase extends RefreshContentWrapper {

    public ScrollBase(View view) {
        super(view);
    }
}
