/*
 * Header component that also takes a switch to enable or disable refresh.
 */
package refresh;

public interface RefreshHeaderExtension extends RefreshComponent {

    boolean setEnableRefresh(boolean enabled);
}
