/*
 * Empty marker interface with no methods; implementers gain no behaviour.
 */
package app.room.view;

public interface MarkerListener {
}
