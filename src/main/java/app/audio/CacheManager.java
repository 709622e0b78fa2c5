/*
 * Plain mutable settings object: every field is public and starts at its default, so callers set
 * only what differs.
 */
package app.audio;

/**
 * Audio attributes of a playback: content type (kind), flags (target), usage, capture policy and
 * spatialization behaviour. The defaults are those of plain media playback.
 */
public final class CacheManager {
    public int kind = 0;
    public int target = 0;
    public int usage = 1;
    public int capturePolicy = 1;
    public int spatializationBehavior = 0;
}
