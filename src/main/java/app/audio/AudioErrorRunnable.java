/*
 * Runnable that logs an audio sink failure when a handler runs it. The message names the
 * dispatcher's second value, and all three fields are fixed at construction.
 */
package app.audio;

import android.util.Log;

import app.util6.MultiTargetHolder;

/**
 * Posted to the event handler when the audio output fails: reports the error of the renderer
 * context held in the dispatcher.
 */
public final class AudioErrorRunnable implements Runnable {
    public final MultiTargetHolder dispatcher;
    public final Exception error;
    public final int kind;

    public AudioErrorRunnable(MultiTargetHolder dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Logs at error level under the AudioSink tag, with the second element of the holder
        // turned into text and the exception's stack trace attached.
        Log.e("AudioSink", "Audio sink error in " + dispatcher.second, error);
    }
}
