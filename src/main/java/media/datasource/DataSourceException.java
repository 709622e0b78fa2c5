/*
 * Unchecked, so open and read throw it without throws clauses; the thrower picks the reason and
 * wraps the underlying exception as the cause.
 */
package media.datasource;

/**
 * A data source failed. {@link #reason} tells why: 2001 the network failed, 2002 a read timed
 * out.
 */
public class DataSourceException extends RuntimeException {

    public static final int REASON_NETWORK_FAILED = 2001;
    public static final int REASON_TIMEOUT = 2002;

    public final int reason;

    public DataSourceException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
