/*
 * Marker subclass that Compat selects when android.os.Build can be loaded.
 */
package app.compat;

public final class AndroidCompat extends Compat {
}
