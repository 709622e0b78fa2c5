package app.main;

/**
 * Marker for the activity that hosts the main tabs; MineFragment keeps it as its host callback
 * when it is attached to one.
 */
public interface MainCallback {
}
