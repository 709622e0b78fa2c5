package request;

import java.io.Serializable;

/**
 * Body of getWheelPoolList: the dream-lottery prize pool is asked for with an empty JSON object.
 */
public final class TrackBuilder implements Serializable {
}
