/*
 * Immutable holder of the values read from an AAC AudioSpecificConfig; the constructor stores its
 * three arguments as given, without checks.
 */
package app.audio;

/**
 * What an AAC AudioSpecificConfig says about a stream: sample rate, channel count and the codecs
 * string ("mp4a.40.N" with N the audio object type).
 */
public final class AudioConfig {

    public final int sampleRateHz;
    public final int channelCount;
    /**
     * For audio object type 2 this is "mp4a.40.2"; the number after the last dot is the object
     * type.
     */
    public final String codecs;

    public AudioConfig(int sampleRateHz, int channelCount, String codecs) {
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
