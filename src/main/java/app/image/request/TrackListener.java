/*
 * Most callbacks take Object, so the compiler does not check what implementations receive.
 */
package app.image.request;

import java.util.List;

import app.metadata.Metadata;

/**
 * Listener of a player's state: its tracks, track requests, metadata, version and room state.
 */
public interface TrackListener {
    void onTrackInfo(Object trackInfo);

    void onRequestAlt(Object request);

    void onMetadata(Metadata metadata);

    void onTrackList(List list);

    void onVersion(VersionTriple version);

    void onRoomState(Object roomState);

    void onRequest(Object request);
}
