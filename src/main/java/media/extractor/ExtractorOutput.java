package media.extractor;

import extractor.TrackOutput;

/**
 * Where an extractor puts the tracks it finds.
 */
public interface ExtractorOutput {

    /** The output of track {@code id} of {@code type} (1 audio, 2 video, 3 text), made on first use. */
    TrackOutput track(int id, int type);

    /** Called when every track has been created. */
    void endTracks();
}
