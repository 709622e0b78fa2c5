/*
 * Holds the action's Bundle for the action to read its arguments from.
 */
package app.accessibility;

import android.os.Bundle;

/**
 * The arguments an accessibility action is performed with.
 */
public final class Target {
    public final Bundle arguments;

    public Target(Bundle arguments) {
        this.arguments = arguments;
    }
}
