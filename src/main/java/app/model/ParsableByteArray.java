package app.model;

/**
 * The parser of a load engine's parts (CompositeModel.parser).
 */
public interface ParsableByteArray {
}
