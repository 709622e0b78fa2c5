/*
 * One shared codec, whose decode turns text into its UTF-8 bytes; the private constructor makes
 * codec the only instance.
 */
package app.ui.wrapper;

import java.nio.charset.StandardCharsets;

/**
 * Text codec of AppUtils.decodeText. The encoded-text scheme is not part of this build, so
 * {@link #decode} hands the text back unchanged, as its UTF-8 bytes.
 */
public final class StringCodec {

    public static final StringCodec codec = new StringCodec();

    private StringCodec() {
    }

    public byte[] decode(String text) {
        // A null text throws NullPointerException here.
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
