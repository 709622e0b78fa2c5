package app.ui.wrapper;

/** Base of the small posted tasks of the room views. */
public abstract class BaseRunnable implements Runnable {
}
