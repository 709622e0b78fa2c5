/*
 * Value object for hash maps: keys with equal classes give equal hashes.
 */
package imaging;

/**
 * Cache key made of three classes (data, resource and transcode class of a load).
 */
public final class MultiClassKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey other = (MultiClassKey) o;
        // first and second must be non-null or equals throws; third may be null, and two null
        // thirds are equal.
        return first.equals(other.first) && second.equals(other.second)
                && (third == null ? other.third == null : third.equals(other.third));
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash, with 0 for a null third, so it agrees with equals.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return 31 * result + (third != null ? third.hashCode() : 0);
    }
}
