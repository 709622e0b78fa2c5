/*
 * Immutable; the constructor takes mediaFormat first, then the payload type and the clock rate,
 * unlike the field order.
 */
package media.rtsp;

import app.image.request.ExtraInfo;

/**
 * The payload of one RTP stream as an SDP media description gives it: the RTP payload type, the
 * clock rate of its timestamps and the media format it carries.
 */
public final class RtpPayloadFormat {

    public final int rtpPayloadType;
    public final int clockRate;
    public final ExtraInfo mediaFormat;

    public RtpPayloadFormat(ExtraInfo mediaFormat, int rtpPayloadType, int clockRate) {
        this.mediaFormat = mediaFormat;
        this.rtpPayloadType = rtpPayloadType;
        this.clockRate = clockRate;
    }
}
