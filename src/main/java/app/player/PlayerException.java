/*
 * The message is the renderer's name plus " error" when a renderer is given; otherwise it is the
 * cause's string form, "null" if the cause is null.
 */
package app.player;

/**
 * A playback failure, with the renderer it came from (null when it did not come from one).
 */
public class PlayerException extends Exception {

    public final RendererInfo renderer;

    public PlayerException(Throwable cause, RendererInfo renderer) {
        super(renderer == null ? String.valueOf(cause) : renderer.getName() + " error", cause);
        this.renderer = renderer;
    }
}
