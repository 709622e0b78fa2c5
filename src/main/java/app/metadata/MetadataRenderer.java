/*
 * Turns a stream of metadata samples into player metadata updates. Each render call reads samples
 * from the source and decodes them with the decoder that onStreamChanged builds from the shared
 * MediaHelper. It flattens entries that wrap a further supported format and keeps at most one
 * pending Metadata until the playback position reaches its time. Due metadata goes through a
 * Handler on the output looper, or straight to emitMetadata when no looper was given; emitMetadata
 * merges the entries into the player's media metadata and dispatches events. render calls decoder
 * without a null check, so onStreamChanged must run before any sample is read.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import app.generic.MultiTypeHolder;
import app.image.request.BaseRenderer;
import app.image.request.CallbackAdapter;
import app.image.request.ExtraInfo;
import app.image.request.MediaMetadata;
import app.image.request.MediaMetadataBuilder;
import app.image.request.PlayerState;
import app.image.request.RendererContext;
import app.util4.MediaHelper;

import capabilities.RendererCapabilities;

import app.decoder.DecoderFactory;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    public final Handler handler;
    public final RendererContext output;
    public final Defaults decoderFactory;
    public final MetadataInputBuffer buffer;
    /**
     * inputEnded is set by the end-of-stream buffer; outputEnded follows once nothing is pending,
     * and isEnded reports it.
     */
    public boolean inputEnded;
    public boolean outputEnded;
    public Metadata pendingMetadata;
    /**
     * Time at which pendingMetadata becomes due, compared against positionUs in render; the unset
     * value equals Long.MIN_VALUE + 1.
     */
    public long pendingMetadataTimeUs;
    public DecoderFactory decoder;
    /**
     * Taken from the latest format read and stamped onto each buffer's timeUs2 before decoding.
     */
    public long subsampleOffsetUs;

    public MetadataRenderer(RendererContext output, Looper outputLooper) {
        super(5);
        this.decoderFactory = Defaults.defaultFactory;
        this.output = output;
        // With no looper there is no handler, so render calls emitMetadata directly on its own
        // thread.
        this.handler = outputLooper == null ? null : new Handler(outputLooper, (Handler.Callback) this);
        this.buffer = new MetadataInputBuffer();
        // no pending metadata time set
        this.pendingMetadataTimeUs = -9223372036854775807L;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final int supportsFormat(ExtraInfo format) {
        if (((MediaHelper) this.decoderFactory).isSupportedMimeType(format)) {
            // Encrypted formats (nonzero cryptoType) get support level 2 instead of 4; unsupported
            // MIME types get 0.
            int formatSupport = format.cryptoType == 0 ? 4 : 2;
            return RendererCapabilities.combineFlags(formatSupport, 0, 0);
        }
        return RendererCapabilities.combineFlags(0, 0, 0);
    }

    @Override
    public final boolean isReady() {
        // Always reports ready, whether or not metadata is pending.
        return true;
    }

    @Override
    public final boolean isEnded() {
        return this.outputEnded;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean renderedSomething = true;
        // Loops while a pass emits something, so several due items can be delivered in one call; a
        // pass that emits nothing ends it.
        while (renderedSomething) {
            // New samples are read only while nothing is pending, so at most one Metadata waits at
            // a time.
            if (!this.inputEnded && this.pendingMetadata == null) {
                this.buffer.clear2();
                MultiTypeHolder formatHolder = this.formatHolder;
                formatHolder.clear();
                int result = readSource(formatHolder, this.buffer, 0);
                // -4: a buffer was read, -5: a format was read
                if (result == -4) {
                    // flag 4 marks the end of the stream
                    if (this.buffer.hasFlag(4)) {
                        this.inputEnded = true;
                    } else {
                        this.buffer.timeUs2 = this.subsampleOffsetUs;
                        this.buffer.flip2();
                        Metadata metadata = this.decoder.decode(this.buffer);
                        if (metadata != null) {
                            ArrayList<Entry> entries = new ArrayList<>(metadata.entries.length);
                            decodeMetadata(metadata, entries);
                            if (!entries.isEmpty()) {
                                this.pendingMetadata = new Metadata(entries);
                                // The due time comes from buffer.timeUs as set by readSource, not
                                // from timeUs2.
                                this.pendingMetadataTimeUs = this.buffer.timeUs;
                            }
                        }
                    }
                } else if (result == -5) {
                    ExtraInfo format = (ExtraInfo) formatHolder.state;
                    this.subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            // Example: an item pending at 5000000 with positionUs 4900000 keeps waiting and ends
            // the loop; a later call at 5000000 emits it. A read that yields no entries also ends
            // the loop here.
            if (metadata == null || this.pendingMetadataTimeUs > positionUs) {
                renderedSomething = false;
            } else {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(0, metadata).sendToTarget();
                } else {
                    emitMetadata(metadata);
                }
                // Clearing the pending item lets the next pass read another sample.
                this.pendingMetadata = null;
                this.pendingMetadataTimeUs = -9223372036854775807L;
                renderedSomething = true;
            }
            // Output ends only after the last pending item is emitted, so nothing queued is lost
            // at end of stream.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // render posts only what 0, so any other message is rejected.
        if (msg.what != 0) {
            throw new IllegalStateException();
        }
        emitMetadata((Metadata) msg.obj);
        return true;
    }

    @Override
    public final void onStreamChanged(ExtraInfo[] formats, long startPositionUs, long offsetUs) {
        // The decoder is built from the first format only.
        this.decoder = ((MediaHelper) this.decoderFactory).createDecoder(formats[0]);
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void resetState() {
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.decoder = null;
    }

    /**
     * Flattens entries in order: one whose wrapped format is supported is decoded by a fresh
     * decoder and its entries are expanded recursively, others are kept as they are. Example: [A,
     * W] where W wraps plain B and C gives [A, B, C]; if the nested decode returns null, W
     * contributes nothing. The shared buffer is cleared and reused here, after the outer decode
     * has returned.
     */
    public final void decodeMetadata(Metadata metadata, ArrayList<Entry> decoded) {
        for (int i = 0; i < metadata.entries.length; i++) {
            Entry entry = metadata.entries[i];
            ExtraInfo wrappedFormat = entry.getWrappedFormat();
            MediaHelper decoderFactory;
            if (wrappedFormat != null
                    && (decoderFactory = (MediaHelper) this.decoderFactory).isSupportedMimeType(wrappedFormat)) {
                DecoderFactory nestedDecoder = decoderFactory.createDecoder(wrappedFormat);
                byte[] wrappedBytes = entry.getWrappedBytes();
                this.buffer.clear2();
                // The buffer is sized to the wrapped bytes before they are copied in.
                this.buffer.ensureSpaceForWrite(wrappedBytes.length);
                this.buffer.data.put(wrappedBytes);
                this.buffer.flip2();
                Metadata nestedMetadata = nestedDecoder.decode(this.buffer);
                if (nestedMetadata != null) {
                    decodeMetadata(nestedMetadata, decoded);
                }
            } else {
                decoded.add(metadata.entries[i]);
            }
        }
    }

    /**
     * Starts from the player's current media metadata and lets each entry write into the builder
     * in array order.
     */
    public final void emitMetadata(Metadata metadata) {
        RendererContext renderContext = this.output;
        PlayerState playerState = renderContext.state;
        MediaMetadataBuilder builder = new MediaMetadataBuilder(playerState.mediaMetadata);
        for (int i = 0; i < metadata.entries.length; i++) {
            metadata.entries[i].populateBuilder(builder);
        }
        playerState.mediaMetadata = new MediaMetadata(builder);
        MediaMetadata mediaMetadata = playerState.build();
        // Event 14 is dispatched only when the rebuilt metadata differs from the last one stored;
        // event 28 carries the raw Metadata on every call, and the dispatcher is then flushed.
        if (!mediaMetadata.equals(playerState.lastMediaMetadata)) {
            playerState.lastMediaMetadata = mediaMetadata;
            playerState.eventDispatcher.dispatch(
                    14, new CallbackAdapter(2, renderContext));
        }
        playerState.eventDispatcher.dispatch(
                28, new CallbackAdapter(3, metadata));
        playerState.eventDispatcher.flush();
    }

}
