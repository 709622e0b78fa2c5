/*
 * Immutable pair whose State stays mutable. session starts null and can be set later, and every
 * holder sharing one State sees that change.
 */
package rtsp;

/**
 * Pairs an RTSP request with the connection state it runs on (second.session).
 */
public final class RtspHolder {
    public final Object first;
    public final State second;

    public RtspHolder(Object first, State second) {
        this.first = first;
        this.second = second;
    }

    public static final class State {
        public Object session;
    }
}
