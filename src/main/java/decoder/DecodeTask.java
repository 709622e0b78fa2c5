/*
 * Both fields are volatile, so values the decoding thread writes are seen by other threads without
 * a lock.
 */
package decoder;

/**
 * A decode job whose progress is published to the main thread: done is set when it finished and
 * result holds what it produced.
 */
public class DecodeTask {
    public volatile boolean done;
    public volatile Object result;
}
