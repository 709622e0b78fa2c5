/*
 * Single-method interface; PlayerException calls getName to build its message.
 */
package app.player;

/**
 * What a playback error reports about the renderer it came from.
 */
public interface RendererInfo {

    String getName();
}
