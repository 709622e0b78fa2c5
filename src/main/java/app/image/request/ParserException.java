/*
 * Checked IOException, so callers can catch it with other read errors and then read
 * contentIsMalformed to tell a bad file from an unsupported one.
 */
package app.image.request;

import java.io.IOException;

/**
 * Thrown when media data cannot be parsed: either it is malformed, or it uses a feature that is
 * not supported.
 */
public class ParserException extends IOException {

    /** True when the data is malformed, false when it is valid but unsupported. */
    public final boolean contentIsMalformed;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /** For malformed data. */
    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause, true);
    }

    /** For data that uses an unsupported feature. */
    public static ParserException createUnsupported(String message) {
        // Unsupported-feature errors never carry a cause.
        return new ParserException(message, null, false);
    }
}
