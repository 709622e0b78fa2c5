/*
 * Plain mutable settings with defaults: memory cache on, at most four loads at once. The fields
 * are public and unchecked, so a zero or negative limit is not rejected here.
 */
package app.model.loader;

/**
 * Settings shared by the loaders one engine builds: whether finished results are cached in
 * memory, and how many loads may run at once.
 */
public final class LoaderConfig {
    public boolean memoryCacheEnabled = true;
    public int maxParallelLoads = 4;
}
