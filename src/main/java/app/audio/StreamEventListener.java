/*
 * Base callback whose two stream events both do nothing, so a subclass overrides only the event it
 * needs.
 */
package app.audio;

import android.media.AudioTrack;

/**
 * Hears the stream events of an offloaded audio track: when it needs more data and when its
 * tear-down has finished.
 */
public abstract class StreamEventListener extends AudioTrack.StreamEventCallback {

    @Override
    public void onDataRequest(AudioTrack track, int sizeInFrames) {
    }

    @Override
    public void onTearDown(AudioTrack track) {
    }
}
