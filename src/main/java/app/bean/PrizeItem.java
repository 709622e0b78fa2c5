package app.bean;

import java.io.Serializable;

/**
 * The single prize a TrackBuilder reply carries under "data". No screen reads its fields yet, so
 * it holds none.
 */
public final class PrizeItem implements Serializable {
}
