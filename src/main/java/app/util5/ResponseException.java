/*
 * A checked IOException subtype that carries only a message, with no cause.
 */
package app.util5;

import java.io.IOException;

public final class ResponseException extends IOException {

    private static final long serialVersionUID = 1L;

    public ResponseException(String msg) {
        super(msg);
    }
}
