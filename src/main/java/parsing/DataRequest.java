/*
 * Wraps an InputStream unchanged, so every read goes through to the wrapped stream.
 */
package parsing;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The loaded bytes a parser reads a resource from.
 */
public class DataRequest extends FilterInputStream {
    public DataRequest(InputStream in) {
        super(in);
    }
}
