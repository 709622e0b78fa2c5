/*
 * Checked IOException subtype, so it passes through IO-throwing signatures; malformed only
 * forwards its message and cause to the constructor.
 */
package app.parser;

import java.io.IOException;

/**
 * A stream manifest that could not be read.
 */
public final class ManifestException extends IOException {

    public ManifestException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The manifest is not well-formed; message may be null. */
    public static ManifestException malformed(String message, Exception cause) {
        return new ManifestException(message, cause);
    }
}
