/*
 * Footer role: it takes the same callbacks as RefreshComponent and adds nothing.
 */
package refresh;

public interface RefreshFooter extends RefreshComponent {

}
