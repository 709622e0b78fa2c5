/*
 * Holds a kind code and the CompatWrapper it shows through; both are fixed at construction.
 */
package app.util2;

import app.content.CompatWrapper;
import app.toast.ToastUtil;

/**
 * Toast maker that shows through a CompatWrapper's view (kind 1: its content view).
 */
public final class ToastAdapter implements ToastUtil {
    public final int kind;
    public final CompatWrapper owner;

    public ToastAdapter(int kind, CompatWrapper owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
