/*
 * The volatile flags let other threads read ready and finished without locking. finish runs under
 * this object's monitor, so threads waiting on the player can be woken.
 */
package rtsp;

/**
 * The playing side of an RTSP session: its receive buffer, whether a track is ready, and the
 * wait for the setup to end.
 */
public final class RtspPlayer {
    public final RtspBuffer buffer = new RtspBuffer();
    public volatile boolean ready;
    public volatile boolean finished;

    /** Marks the setup step done and wakes anyone waiting for it. */
    public final synchronized void finish() {
        finished = true;
        // notifyAll wakes every waiter, not just one.
        notifyAll();
    }
}
