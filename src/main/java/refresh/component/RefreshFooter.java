/*
 * Footer component that adds setLoadMoreEnabled, which returns a boolean to its caller.
 */
package refresh.component;

public interface RefreshFooter extends RefreshComponent {
    boolean setLoadMoreEnabled(boolean enabled);
}
