package app.marker5;

/** Marker interface without members. */
public interface ResultMarker {
}
