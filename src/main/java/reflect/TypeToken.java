package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import util.Types;

/**
 * A base class that captures runtime type information.
 *
 * <p>Instances of subclasses of this class can be used to see what the generic type argument of
 * this type is.
 *
 * @param <T> the type to capture runtime type info for.
 */
public class TypeToken<T> {

  public final Class rawType;
  public final Type type;
  public final int typeHash;

  /**
   * Constructs a type literal. Derives represented class from type
   * parameter.
   *
   * <p>Clients create an empty anonymous subclass. Doing so embeds the type
   * parameter in the anonymous class's type hierarchy so we can reconstitute it
   * at runtime despite erasure.
   */
  public TypeToken() {
    // For an anonymous subclass such as new TypeToken<List<String>>() {}, this is the
    // ParameterizedType TypeToken<List<String>>, which survives erasure.
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof Class) {
      // A plain Class here means the subclass was declared without a type argument, so there is
      // nothing to capture.
      throw new RuntimeException("Missing type parameter.");
    }
    // Argument 0 is T itself.
    this.type = Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    this.rawType = Types.getRawType(this.type);
    // The hash is computed once, because type is final and never changes.
    this.typeHash = type.hashCode();
  }

  /**
   * Constructs an instance based on an existing {@link Type}.
   */
  public TypeToken(Type type) {
    this.type = Types.canonicalize(Objects.requireNonNull(type));
    this.rawType = Types.getRawType(this.type);
    this.typeHash = this.type.hashCode();
  }

  /**
   * Only the canonical type is compared, so tokens from either constructor for the same type are
   * equal.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof TypeToken
        && Types.typesEqual(type, ((TypeToken<?>) o).type);
  }

  @Override public final int hashCode() {
    return this.typeHash;
  }

  @Override public final String toString() {
    return Types.typeToString(type);
  }
}
