package decoder;

import app.image.request.ParserException;

/**
 * Abstract and checked: only subclasses are thrown, and callers must declare or catch them.
 */
public abstract class DecoderException extends Exception {

  /**
   * @param message The detail message for this exception.
   */
  public DecoderException(String message) {
    super(message);
  }

  /**
   * @param message The detail message for this exception.
   * @param cause The cause of this exception.
   */
  public DecoderException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * @param cause The cause of this exception.
   */
  public DecoderException(ParserException cause) {
    // The message becomes the cause's toString().
    super(cause);
  }

}
