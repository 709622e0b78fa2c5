/*
 * An empty static hook; calling it any number of times does nothing.
 */
package injection;

/**
 * Called by the Mark Six screens before they create their presenters; there is nothing to set up.
 */
public final class Injector {
    public static void initInjection() {
    }
}
