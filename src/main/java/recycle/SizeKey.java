/*
 * Reusable lookup key for pooled bitmaps, filled in from outside, used for one lookup and returned
 * with offer. The fields are mutable so one instance can be reused. Changing a key while it sits
 * in a hash map would strand its entry, because equals and hashCode both read these three fields.
 */
package recycle;

import android.graphics.Bitmap;

/**
 * Key of a pooled bitmap: its width, height and config. Keys are equal when all three are.
 */
public final class SizeKey {
    public final SizeKeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeKey(SizeKeyPool pool) {
        this.pool = pool;
    }

    /** Gives the key back to its pool once it is no longer used as a map key. */
    public final void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeKey)) {
            return false;
        }
        SizeKey other = (SizeKey) o;
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // A null config hashes as 0 and equals another null config, since equals compares configs
        // with ==.
        return 31 * result + (config != null ? config.hashCode() : 0);
    }
}
