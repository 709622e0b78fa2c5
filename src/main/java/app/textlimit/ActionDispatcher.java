/*
 * Holds a DimensionUtil and an index. dispatch reads owner.context.window whatever the index, and
 * throws NullPointerException if context or window is null.
 */
package app.textlimit;

public final class ActionDispatcher {
    public final int index;
    public final DimensionUtil owner;

    public ActionDispatcher(DimensionUtil owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final void dispatch() {
        switch (this.index) {
            case 0:
                this.owner.context.window.getClass();
                break;
            default:
                this.owner.context.window.getClass();
                break;
        }
    }
}
