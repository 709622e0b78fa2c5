/*
 * state is fixed at construction, while renderer is a public mutable field, so callers check it
 * for null before use.
 */
package app.image.request;

import android.media.MediaPlayer;

import app.render.PlayerControl;

/**
 * A renderer of one player: the player's shared state (adapter, messenger, metadata, listeners)
 * and the media player drawing into the player's surface (null when none is attached).
 */
public class RendererContext implements PlayerControl {
    public final PlayerState state;
    public MediaPlayer renderer;

    public RendererContext(PlayerState state) {
        this.state = state;
    }
}
