package app.drm;

/**
 * Event dispatcher of one protected-media session; passed to the session factory, which makes no
 * session for clear content.
 */
public final class BetPanel {
}
