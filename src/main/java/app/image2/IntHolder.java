/*
 * Mutable box holding one int that is changed through a shared reference.
 */
package app.image2;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
