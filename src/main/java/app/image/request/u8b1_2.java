/*
 * Each run builds a new TaskRunner from kind and payload and runs it at once on the calling
 * thread, so nothing is kept between runs.
 */
package app.image.request;

/**
 * A room task picked by kind, run with its payload; it runs the same job TaskRunner runs for that
 * kind (21: hand the pending gifts of a gift play layout to its free lanes).
 */
public final class u8b1_2 implements Runnable {
    public final int kind;
    public final Object payload;

    public u8b1_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        new TaskRunner(kind, payload).run();
    }
}
