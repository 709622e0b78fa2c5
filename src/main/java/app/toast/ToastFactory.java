/*
 * A ToastUtil that only keeps the CompatWrapper it was built for.
 */
package app.toast;

import app.content.CompatWrapper;

/**
 * Default toast maker of a CompatWrapper.
 */
public final class ToastFactory implements ToastUtil {
    public final CompatWrapper owner;

    public ToastFactory(CompatWrapper owner) {
        this.owner = owner;
    }
}
