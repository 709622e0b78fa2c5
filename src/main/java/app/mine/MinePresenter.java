package app.mine;

/**
 * Marks the multi-kind helpers (MediaHelper, CompatWrapper) that the app hands around as one type.
 */
public interface MinePresenter {
}
