package app.state;

import android.os.Bundle;

/**
 * Supplies a component's current state as a Bundle on request.
 */
public interface StateSaver {

    /**
     * @return the bundle containing the state of the component.
     */
    Bundle saveState();
}
