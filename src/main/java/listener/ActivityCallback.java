package listener;

/** Marks a holder of the room screen's activity. */
public interface ActivityCallback {
}
