package decoder;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A decoder with input and output buffers.
 */
public interface Decoder {

  /**
   * Dequeues an input buffer.
   */
  Object dequeueInputBuffer();

  /**
   * Queues an input buffer to decode.
   *
   * @param inputBuffer The input buffer to decode.
   */
  void queueInputBuffer(DecoderInputBuffer inputBuffer);

  /**
   * Returns the next output buffer.
   */
  Object dequeueOutputBuffer();

  /**
   * Flushes the input/output buffers.
   */
  void flush();

  /**
   * Releases all resources used by the decoder.
   */
  void release();
}
