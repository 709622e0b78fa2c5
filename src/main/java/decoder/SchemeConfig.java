/*
 * Immutable value holding a non-empty name, two non-null ExtraInfo values, and row and column
 * counts, all checked once in the constructor. Equality and hashing both cover all five fields, so
 * configs built from equal arguments compare equal and hash alike, which lets them serve as map or
 * set keys.
 */
package decoder;

import android.text.TextUtils;

import java.util.Objects;

import app.image.request.ExtraInfo;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A non-empty name with two {@link ExtraInfo} instances and two counts, of which at least one
 * must be zero.
 */
public final class SchemeConfig {
  public final ExtraInfo primary;

  public final ExtraInfo secondary;

  public final int rowCount;

  public final int columnCount;

  public final String name;

  public SchemeConfig(String name,
                      ExtraInfo primary, ExtraInfo secondary,
                      int rowCount, int columnCount)
  {
    // Rejects configs where both counts are nonzero: (2, 3) fails, while (2, 0) and (0, 0) pass.
    Assertions.checkArgument(rowCount == 0 || columnCount == 0);
    // Null and empty names both fail here, so name.equals and name.hashCode later never see null.
    if (TextUtils.isEmpty(name)) { throw new IllegalArgumentException(); }
    this.name    = name;
    this.primary = Objects.requireNonNull(primary);
    this.secondary = Objects.requireNonNull(secondary);
    this.rowCount = rowCount;
    this.columnCount = columnCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)                                  { return true; }
    if (o == null || getClass() != o.getClass())    { return false; }
    SchemeConfig other = (SchemeConfig) o;
    boolean intsFder   = rowCount == other.rowCount
                         && columnCount == other.columnCount;

    boolean namesFder  = name.equals(other.name)
                         && primary.equals(other.primary)
                         && secondary.equals(other.secondary);

    if (!intsFder || !namesFder) { return false; }

    return true;
  }
  @Override
  public int hashCode() {
    // Hashes with the usual 31 multiplier over the same five fields that equals compares, so equal
    // configs always get equal hashes.
    int result = 17;
    result = (31 * result) + rowCount;
    result = (31 * result) + columnCount;
    result = (31 * result) + name.hashCode();
    result = (31 * result) + primary.hashCode();
    result = (31 * result) + secondary.hashCode();
    return result;
  }
}
