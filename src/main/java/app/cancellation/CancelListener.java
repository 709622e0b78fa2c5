/*
 * Single callback that CancellationHelper runs once cancellation has happened.
 */
package app.cancellation;

public interface CancelListener {
    void onCancel();
}
