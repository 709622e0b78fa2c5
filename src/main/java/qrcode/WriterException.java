package qrcode;

/**
 * Thrown when a text cannot be encoded as a QR code.
 */
public final class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
