package qrcode;

/**
 * Hints given to the QR-code encoder.
 */
public enum EncodeHintType {
    /** Character set used to turn the text into bytes, e.g. "utf-8". */
    CHARACTER_SET
}
