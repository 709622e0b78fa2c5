package app.gift;

/**
 * A gift message waiting in a room's gift play layout until one of its play views can show it.
 */
public interface PendingGift {
}
