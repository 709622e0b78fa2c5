/*
 * Immutable holder of the source string given at construction.
 */
package app.svga;

/**
 * A loaded SVGA animation: where it came from (asset name or URL). The renderer is a stand-in, so
 * the frames themselves are not decoded.
 */
public final class ImageResource {
    public final String source;

    public ImageResource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
