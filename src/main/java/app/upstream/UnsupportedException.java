/*
 * An IOException whose class marks content the player cannot handle.
 */
package app.upstream;

import java.io.IOException;

/**
 * A load failure caused by content the player cannot handle.
 */
public final class UnsupportedException extends IOException {
    public UnsupportedException(String message) {
        super(message);
    }
}
