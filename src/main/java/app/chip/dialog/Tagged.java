/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package app.chip.dialog;

public interface Tagged {
}
