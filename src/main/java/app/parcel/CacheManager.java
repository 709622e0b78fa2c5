/*
 * Plain mutable holder of one int; a new instance starts at 0, Java's default for an int field.
 */
package app.parcel;

/**
 * Dialog-wide style the item views of a circle dialog fall back to where their own settings leave
 * a value unset (0): strokeWidth is the default line count of a text item.
 */
public final class CacheManager {
    public int strokeWidth;
}
