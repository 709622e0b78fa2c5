/*
 * Two-state flag telling whether content needs keys.
 */
package app.drm;

/**
 * How content needs keys: NONE for clear content.
 */
public enum LoadMode {
    NONE,
    REQUIRED
}
