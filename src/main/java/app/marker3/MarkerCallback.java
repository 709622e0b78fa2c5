/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.marker3;

public interface MarkerCallback {
}
