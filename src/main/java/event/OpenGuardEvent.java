package event;

/** Posted to open the guard dialog of the room screen. */
public final class OpenGuardEvent {
}
