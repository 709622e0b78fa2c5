/*
 * Selection is pushed in; the interface gives no way to read it back.
 */
package app.indicator.item;

/**
 * One item of a page indicator; the group marks the item of the current page selected.
 */
public interface IndicatorItem {

    void setItemSelected(boolean selected);
}
