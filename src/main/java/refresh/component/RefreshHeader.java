/*
 * Subtype that adds no methods, so a header is told apart from other components by its type alone.
 */
package refresh.component;

public interface RefreshHeader extends RefreshComponent {
}
