/*
 * One abstract method, so a lambda can implement this scroll callback.
 */
package app.util2;

import app.content.CompatWrapper;

/**
 * Scrolls a tab strip so that the tab held by the given wrapper comes into view.
 */
public interface AnimListener {
    void scrollToTab(CompatWrapper wrapper);
}
