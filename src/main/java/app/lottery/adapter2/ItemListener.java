package app.lottery.adapter2;

/**
 * Listener registered in a listener list; entries are matched by identity when removed.
 */
public interface ItemListener {
}
