/*
 * Empty marker interface with no members.
 */
package app.ui.button;

public interface ButtonTagA {
}
