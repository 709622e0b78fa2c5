/*
 * Pairs a SurfaceTexture with a Surface built from it in the constructor, so both refer to the
 * same output from the start. The fields stay public and can be replaced.
 */
package app.texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The video output of a player view: a SurfaceTexture, the Surface made from it and the
 * renderers drawing into it. Releasing (TaskRunner kind 9) detaches the renderers first.
 */
public final class TextureHolder {
    public SurfaceTexture texture;
    public Surface surface;
    /**
     * A copy-on-write list lets renderers be walked while another thread adds or removes one,
     * without a ConcurrentModificationException.
     */
    public final List<Object> renderers = new CopyOnWriteArrayList<>();

    public TextureHolder(SurfaceTexture texture) {
        this.texture = texture;
        this.surface = new Surface(texture);
    }
}
