/*
 * Supplies fresh SizeKey objects to KeyPoolBase; each key points back to this pool, so its offer
 * returns it here.
 */
package recycle;

import pooling.KeyPoolBase;

/**
 * Pool of SizeKeys for bitmap lookups.
 */
public final class SizeKeyPool extends KeyPoolBase {
    public final int kind;

    public SizeKeyPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object create() {
        return new SizeKey(this);
    }
}
