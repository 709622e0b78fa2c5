package app.source;

/**
 * Where a content model's data comes from.
 */
public interface ModelSource {
}
