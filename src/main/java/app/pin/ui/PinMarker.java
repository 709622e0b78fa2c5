/*
 * Empty marker interface.
 */
package app.pin.ui;

public interface PinMarker {


}
