/*
 * One-method contract: implementations rebuild their display when refresh() is called.
 */
package app.navigator;

/**
 * A page navigator (tab titles or indicator) that redraws itself when its pager's data changes.
 */
public interface Navigator {
    void refresh();
}
