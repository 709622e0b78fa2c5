/*
 * Unchecked exception for a canceled operation, always carrying a fixed message.
 */
package app.cancellation;

public final class OperationCanceledException extends RuntimeException {
  public OperationCanceledException() {
    super("The operation has been canceled.");
  }
}
