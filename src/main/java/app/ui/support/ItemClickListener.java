package app.ui.support;

/**
 * Type under which the multi-role wrapper is registered as an item listener; its calls come
 * through the other interfaces it implements.
 */
public interface ItemClickListener {
}
