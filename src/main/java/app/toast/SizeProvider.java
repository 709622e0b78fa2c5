package app.toast;

/**
 * Provides bitmaps of a requested size (from a pool or newly allocated).
 */
public interface SizeProvider {
}
