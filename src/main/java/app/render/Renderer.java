/*
 * Subclasses supply release. Because matrixValues is static, every renderer writes into the same
 * array, so its contents hold only until the next renderer overwrites them.
 */
package app.render;

/**
 * A GL renderer of the video output. matrixValues is the scratch transform shared by the
 * renderers of the GL thread.
 */
public abstract class Renderer {
    public static final float[] matrixValues = new float[16];

    /** Frees the renderer's GL objects; called on the GL thread. */
    public abstract void release();
}
