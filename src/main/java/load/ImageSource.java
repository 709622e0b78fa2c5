/*
 * The source holds the image and the caller passes in the parser, so any parser can be used with
 * it.
 */
package load;

/**
 * Reads one property of an image through a header parser: the EXIF orientation of the image it
 * is bound to, or -1 when the parser cannot tell.
 */
public interface ImageSource {
    int getOrientation(HeaderParser parser) throws java.io.IOException;
}
