package media;

/**
 * The time reference a media source is prepared with.
 */
public final class TimeBase {
}
