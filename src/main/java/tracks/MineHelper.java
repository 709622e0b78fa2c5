package tracks;

import app.media.SampleBuffer;
import extractor.ActivityListener;
import media.TimeBase;

/**
 * Reads the payload of one table section of a transport stream.
 */
public interface MineHelper {

    /** Called once before the first section, with the stream's time base and output. */
    void onPrepare(TimeBase timeBase, ActivityListener output, LayoutConstants idGenerator);

    /** Reads one complete section. */
    void readMap(SampleBuffer buffer);
}
