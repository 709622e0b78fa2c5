package app.callback;

/** Cancels a started download. */
public interface CancelAction {
    void cancel();
}
