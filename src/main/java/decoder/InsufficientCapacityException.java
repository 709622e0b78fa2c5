package decoder;

/** Thrown when the buffer owned by a {@link DecoderInputBuffer} is inadequately sized. */
public final class InsufficientCapacityException extends IllegalStateException {

  /**
   * @param currentCapacity The current capacity of the buffer owned by the {@link
   *     DecoderInputBuffer}.
   * @param requiredCapacity The required capacity of the buffer.
   */
  public InsufficientCapacityException(int currentCapacity, int requiredCapacity) {
    // Example: current 0 and required 150 give "Buffer too small (0 < 150)". As an
    // IllegalStateException it is unchecked.
    super("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
  }
}
