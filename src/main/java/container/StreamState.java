/*
 * Holds one track's settings as public fields that callers read and write directly, with several
 * non-zero defaults set at construction. requireCodecPrivate is the only member that checks a
 * value before returning it.
 */
package container;

import app.image.request.ParserException;
import extractor.MineHelper;
import extractor.PinInput;
import extractor.TrackOutput;
import listener.ClickListener;

public final class StreamState {
    public MineHelper trackHeader;
    public boolean enabled;
    public TrackOutput decoderSpec;
    public String codecId;
    public boolean defaultFlag;
    public byte[] extraData;
    public int defaultDuration = -1;
    public String language = "eng";
    public boolean forced;
    public int rotation = 0;
    public int displayWidth = -1;
    public PinInput format;
    public int maxInputSize = -1;
    public int maxWidth = -1;
    public int maxHeight = -1;
    public byte[] initData;
    public byte[] contentKey;
    public int width;
    public int height;
    public int colorRange = -1;
    public int colorSpace = -1;
    public int transfer = -1;
    public int bufferSizeMs = 1000;
    public int minBufferMs = 200;
    public float minLuminance = -1;
    public float maxLuminance = -1;
    public float primaryX = -1;
    public float primaryY = -1;
    public float whitePointX = -1;
    public float whitePointY = -1;
    public float maxFall = -1;
    public float maxCll = -1;
    public float redX = -1;
    public float redY = -1;
    public int stereoMode = -1;
    public int channelCount;
    public float volume = 0f;
    public float playbackRate = 0f;
    public float pan = 0f;
    public int blockSize;
    public int sampleMultiplier = 1;
    public int lookahead = -1;
    public int sampleRate = 8000;
    public int bitDepth;
    public String mimeType;
    public int trackNumber;
    public byte[] codecPrivate;
    public ClickListener encryption;
    public long positionUs = 0L;
    public long durationUs = 0L;
    public boolean visible = true;

    /**
     * Returns the stored array itself, not a copy, so a caller's changes show up in this state.
     * The message uses the codecId argument, which shadows the field of the same name, so the
     * label may differ from the stored codecId.
     */
    public final byte[] requireCodecPrivate(String codecId) throws ParserException {
        // Only null is rejected; an empty array is returned as is.
        if (codecPrivate == null) {
            throw ParserException.create("Missing CodecPrivate for codec " + codecId, /* cause= */ null);
        }
        return codecPrivate;
    }
}
