/*
 * Single callback with no arguments, so it carries neither result nor error.
 */
package app.svga;

/**
 * Told when an SVGA load has ended (posted to the main thread by the loader's task runner).
 */
public interface SvgaCallback {
    void onComplete();
}
