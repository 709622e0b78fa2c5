/*
 * A null error means the read finished without an I/O failure.
 */
package imaging;

import java.io.IOException;

/**
 * Outcome of reading an image stream: error holds the I/O failure, if any.
 */
public final class LoadResult {
    public IOException error;
}
