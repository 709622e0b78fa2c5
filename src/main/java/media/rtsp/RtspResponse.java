/*
 * state is static, so all instances and callers share one value that each parse overwrites; the
 * no-argument constructor leaves kind and code 0 and the strings null.
 */
package media.rtsp;

/**
 * A server reply read as JSON: code 0 with body and message on success, -2 with the message on
 * failure; kind 2 marks a reply whose HTTP status was not 200. state holds the outcome of the
 * last reply parsed (1 success, 3 failure).
 */
public final class RtspResponse {
    public static int state;

    public int kind;
    public int code;
    public String config;
    public String body;
    public String msg;

    public RtspResponse() {
    }

    public RtspResponse(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }
}
