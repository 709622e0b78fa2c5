package app.value;

import java.io.Serializable;

/** Base of the small function objects; arity is the number of arguments they take. */
public abstract class LambdaBase implements Serializable {
    /**
     * Set once; each subclass passes its argument count to the constructor.
     */
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
