/*
 * Static helper that hands a spatialization behaviour to an AudioAttributes builder through
 * setSpatializationBehavior, which exists only from API 32, so callers must check the API level
 * first.
 */
package app.audio;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

/**
 * Builder calls that need API 32.
 */
@TargetApi(32)
public final class AudioAttributesV32 {
    /**
     * Private constructor: the class only holds a static method and is never instantiated.
     */
    private AudioAttributesV32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
