/*
 * An IOException that keeps its cause and adds a fixed integer code, so callers can branch on the
 * code instead of on the message.
 */
package app.upstream;

import java.io.IOException;

/**
 * An I/O failure with the error code of its cause (2008 means the resource was not found).
 */
public class ErrorCodeException extends IOException {
    public final int code;

    public ErrorCodeException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
