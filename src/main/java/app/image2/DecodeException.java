/*
 * Final IOException subclass that carries only a message and no cause.
 */
package app.image2;

import java.io.IOException;

public final class DecodeException extends IOException {
    private static final long serialVersionUID = -4338378848813561757L;

    public DecodeException(String message) {
        super(message);
    }
}
