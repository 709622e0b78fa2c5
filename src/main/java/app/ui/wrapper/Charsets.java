/*
 * Holds the one charset used for app text; CHARSET and DEFAULT_CHARSET refer to the same UTF-8
 * instance.
 */
package app.ui.wrapper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset used for text sent and received by the app: UTF-8.
 */
public final class Charsets {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    public static final Charset CHARSET = DEFAULT_CHARSET;

    private Charsets() {
    }
}
