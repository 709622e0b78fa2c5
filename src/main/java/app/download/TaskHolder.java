/*
 * Mutable box holding one ActivityListener task reference.
 */
package app.download;

public final class TaskHolder {

    public ActivityListener task;

    public TaskHolder() {
    }
}
