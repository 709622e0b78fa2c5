/*
 * An IOException that carries the HTTP status of a failed request, so handlers can branch on
 * statusCode rather than on the message text.
 */
package app.upstream;

import java.io.IOException;

/**
 * A request answered with an HTTP error status.
 */
public class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
