/*
 * path is null until set. The player is created with the session and never replaced.
 */
package rtsp;

/**
 * An RTSP session: the path of the stream asked for and the player receiving it.
 */
public final class RtspSession {
    public String path;
    public final RtspPlayer player = new RtspPlayer();
}
