package event;

/**
 * Posted on the EventBus when the current server line stops answering; the screen in front
 * offers to switch lines.
 */
public final class SwitchLineEvent {
}
