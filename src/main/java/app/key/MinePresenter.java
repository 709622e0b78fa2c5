/*
 * Composite map key of three classes with value equality and a matching hash, so a freshly built
 * key finds the entry stored under an equal one.
 */
package app.key;

/**
 * Map key made of a model class, a source class and a data class; two keys are equal when all
 * three classes are the same.
 */
public final class MinePresenter {
    public final Class modelType;
    public final Class sourceType;
    public final Class dataType;

    public MinePresenter(Class modelType, Class sourceType, Class dataType) {
        this.modelType = modelType;
        this.sourceType = sourceType;
        this.dataType = dataType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MinePresenter)) {
            return false;
        }
        MinePresenter other = (MinePresenter) o;
        // Two null data types count as equal. modelType and sourceType are dereferenced directly,
        // so they must not be null.
        return modelType.equals(other.modelType) && sourceType.equals(other.sourceType)
                && (dataType == null ? other.dataType == null : dataType.equals(other.dataType));
    }

    @Override
    public int hashCode() {
        // Uses the usual factor-31 combination, and a null dataType adds 0. Keys that are equal
        // under equals therefore always get the same hash.
        int result = modelType.hashCode() * 31 + sourceType.hashCode();
        return result * 31 + (dataType != null ? dataType.hashCode() : 0);
    }
}
