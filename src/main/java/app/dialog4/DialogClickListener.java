package app.dialog4;

/**
 * Marks the room's listeners that a room dialog may be handed; the dialog reaches them through the
 * other listener types they implement.
 */
public interface DialogClickListener {
}
