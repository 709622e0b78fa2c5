/*
 * Immutable carrier: getTimeUs() returns the value given to the constructor, unchanged.
 */
package app.model;

/**
 * A DetailRequest for a fixed time (-Long.MAX_VALUE when the time is not set).
 */
public final class BaseResponse2 implements DetailRequest {
    public final long timeUs;

    public BaseResponse2(long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public long getTimeUs() {
        return timeUs;
    }
}
