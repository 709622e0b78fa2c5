package recycle;

/**
 * How a bitmap pool stores and finds bitmaps (here: by exact size and config).
 */
public interface PoolStrategy {
}
