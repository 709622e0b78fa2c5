/*
 * Immutable pairing of a stream to write and its Owner. Owner's closed flag is volatile, so a
 * change from one thread is seen by others, and Owner keeps its own stream reference.
 */
package rtsp;

import java.io.OutputStream;

/**
 * Writes one RTSP message to the connection's output stream (TaskRunnable kind 6); a failed
 * write is dropped once the owner is closed.
 */
public final class WriteTask {
    public final OutputStream stream;
    public final Owner owner;

    public WriteTask(OutputStream stream, Owner owner) {
        this.stream = stream;
        this.owner = owner;
    }

    public static final class Owner {
        public volatile boolean closed;
        public OutputStream stream;
    }
}
