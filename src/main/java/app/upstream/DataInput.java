/*
 * Wraps a resource's stream; FilterInputStream forwards every read and close to the wrapped
 * stream.
 */
package app.upstream;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The bytes of a loaded resource, read as a stream by a parser.
 */
public class DataInput extends FilterInputStream {
    public DataInput(InputStream in) {
        super(in);
    }
}
