/*
 * Keeps a view's auto-layout rules in an ArrayList that callers read directly through items; add
 * appends, so iteration follows insertion order.
 */
package app.collection;

import java.util.ArrayList;

import app.attrs.RuleApplier;

/**
 * The auto-layout rules of one view, applied in the order they were added.
 */
public final class RuleList {

    public final ArrayList<RuleApplier> items;

    public RuleList(int capacity) {
        // capacity only presizes the list; it does not limit how many rules add accepts.
        this.items = new ArrayList<>(capacity);
    }

    public void add(RuleApplier rule) {
        items.add(rule);
    }

    @Override
    public String toString() {
        return "RuleList{" + items + "}";
    }
}
