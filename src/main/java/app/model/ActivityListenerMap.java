package app.model;

/**
 * The key mapper of a load engine's parts (CompositeModel.mapper).
 */
public interface ActivityListenerMap {
}
