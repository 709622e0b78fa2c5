/*
 * Skips to the first start tag, copies its attributes into a new map, and returns them with the
 * tag's name and the stored uri as a StreamManifest.
 */
package app.manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a stream manifest: the first element of the document and its attributes.
 */
public final class StreamManifestParser {
    public final String uri;

    public StreamManifestParser(String uri) {
        this.uri = uri;
    }

    public final Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        // Scanning starts from the parser's current event, so a parser already past the root
        // yields the next element instead.
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
            event = parser.next();
        }
        if (event == XmlPullParser.END_DOCUMENT) {
            throw new XmlPullParserException("Manifest has no root element");
        }
        Map<String, String> attributes = new HashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        // For <Manifest a="1">, this gives rootName Manifest and {a=1}; child elements are not
        // read, and the parser is left on the root tag.
        return new StreamManifest(uri, parser.getName(), attributes);
    }
}
