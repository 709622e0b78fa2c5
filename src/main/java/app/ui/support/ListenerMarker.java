package app.ui.support;

/**
 * Marks listeners that belong to a dialog's menu; it declares no methods.
 */
public interface ListenerMarker {
}
