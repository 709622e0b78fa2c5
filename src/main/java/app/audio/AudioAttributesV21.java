/*
 * Static helper that hands a capture policy to an AudioAttributes builder through
 * setAllowedCapturePolicy, which exists only from API 29, so callers must check the API level
 * first.
 */
package app.audio;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

/**
 * Builder calls that need API 29.
 */
@TargetApi(29)
public final class AudioAttributesV21 {
    /**
     * Private constructor: the class only holds a static method and is never instantiated.
     */
    private AudioAttributesV21() {
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
