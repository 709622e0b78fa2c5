/*
 * An IOException whose class alone marks the failure as one that retrying will not cure.
 */
package app.upstream;

import java.io.IOException;

/**
 * A load failure that retrying cannot cure (the server refused the request for good).
 */
public final class NonRetryableException extends IOException {
    public NonRetryableException(String message) {
        super(message);
    }
}
