/*
 * Bytes of one metadata block go from the input buffer into a UTF-8 string, then a regex walk
 * picks the two known keys out of it and wraps them together with the raw bytes.
 */
package icy;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.decoder.DecoderFactory;
import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

/**
 * Decoder of ICY (SHOUTcast) stream metadata, chosen for "application/x-icy": reads the
 * StreamTitle and StreamUrl of a block such as "StreamTitle='Song';StreamUrl='http://...';".
 */
public final class IcyDecoder implements DecoderFactory {
    /**
     * The lazy groups stop at the first quote-semicolon pair, and DOTALL lets a match cross line
     * breaks.
     */
    private static final Pattern METADATA_ELEMENT = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    public Metadata decode(MetadataInputBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;
        byte[] raw = new byte[buffer.limit() - buffer.position()];
        // duplicate() reads the remaining bytes without moving the input buffer's own position.
        buffer.duplicate().get(raw);
        return decode(raw);
    }

    public Metadata decode(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8);
        String title = null;
        String url = null;
        Matcher matcher = METADATA_ELEMENT.matcher(text);
        int index = 0;
        while (matcher.find(index)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            // Keys match case-insensitively; other keys are skipped, a repeated key keeps its last
            // value, and a missing key leaves null.
            if ("streamtitle".equalsIgnoreCase(key)) {
                title = value;
            } else if ("streamurl".equalsIgnoreCase(key)) {
                url = value;
            }
            index = matcher.end();
        }
        return new Metadata(new IcyInfo(raw, title, url));
    }
}
