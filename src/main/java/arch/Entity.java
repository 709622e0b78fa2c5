package arch;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle whose current state is kept in type (INITIALIZED until moved on).
 */
public abstract class Entity {
    public Lifecycle.State type = Lifecycle.State.INITIALIZED;
}
