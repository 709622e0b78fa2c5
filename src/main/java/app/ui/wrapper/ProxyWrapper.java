/*
 * Callback contract: an implementer receives the RTSP session once it is ready.
 */
package app.ui.wrapper;

import rtsp.RtspSession;

/**
 * Receives an RTSP session once it is set up (ui/support TaskRunner kind 15).
 */
public interface ProxyWrapper {
    void handleSession(RtspSession session);
}
