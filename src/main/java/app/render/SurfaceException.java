/*
 * Player exception for a surface failure. It passes the IllegalStateException cause and the
 * renderer info to PlayerException, and the surface may be null.
 */
package app.render;

import android.view.Surface;

import app.player.PlayerException;
import app.player.RendererInfo;

public final class SurfaceException extends PlayerException {

    public SurfaceException(IllegalStateException cause, RendererInfo player, Surface surface)
    {
        super(cause, player);
        System.identityHashCode(surface);
        if (surface != null)
            surface.isValid();
    }
}
