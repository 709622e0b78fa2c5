/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package app.segment;

/**
 * Told to load its content again (a pull-to-refresh).
 */
public interface ExtensionAchievementsClickListener {
    void refresh();
}
