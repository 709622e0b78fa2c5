/*
 * target is fixed at construction and passed back into show as its parameter. finished starts
 * false and stays so until finish is called.
 */
package app.room.view;

/**
 * A queued piece of room UI (a banner, an effect) that is shown on the main thread and then
 * marked finished so the next one may follow.
 */
public abstract class ShowTask {
    public final Object target;
    public boolean finished;

    protected ShowTask(Object target) {
        this.target = target;
    }

    public abstract void show(Object target);

    public void finish() {
        finished = true;
    }
}
