/*
 * Holds an owner and an int kind, both fixed when it is constructed.
 */
package app.sheet;

/**
 * A callback bound to a sheet and a kind (the open-guard panel keeps one with kind 3).
 */
public final class CacheManager {
    public final Object owner;
    public final int kind;

    public CacheManager(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
