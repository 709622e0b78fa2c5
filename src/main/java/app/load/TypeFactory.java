package app.load;

/**
 * A factory registered for one class in a TypeFactoryEntry of the model registry.
 */
public interface TypeFactory {
}
