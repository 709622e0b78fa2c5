package decoder;

import java.nio.ByteBuffer;

import app.image.request.LibraryLoader;

/** A buffer holding data, supplemental data and crypto info. */
public class DecoderInputBuffer extends Buffer2 {

  static {
    // Runs once, when the class is first initialized and before any buffer exists.
    LibraryLoader.loadLibrary("goog.exo.decoder");
  }

  public final CryptoInfoHolder cryptoInfo;

  /** This buffer's data, or {@code null} if no data has been set. */
  public ByteBuffer data;

  public long timeUs;

  public boolean decodeOnly;

  /** The buffer's supplemental data, or {@code null} if no supplemental data exists. */
  public ByteBuffer supplementalData;
  /**
   * Value of the {@code bufferMode} argument passed to {@link #DecoderInputBuffer(int)}: 1 allocates
   * heap buffers, 2 allocates direct buffers, any other value disables replacement.
   */
  public final int bufferMode;

  /**
   * The number of bytes of extra capacity added to every write in {@link #ensureSpaceForWrite}.
   */
  public final int padding;

  /**
   * Uses Buffer2's no-argument constructor, so type is TYPE_BASIC. Padding is fixed at 0 here, so
   * ensureSpaceForWrite grows the buffer by exactly the requested length.
   */
  public DecoderInputBuffer(int bufferMode) {
    cryptoInfo = new CryptoInfoHolder();
    this.bufferMode = bufferMode;
    this.padding = 0;
  }

  /**
   * Flips {@link #data} and {@link #supplementalData}.
   */
  public final void flip2() {
    if (data != null) {
      data.flip();
    }
    if (supplementalData != null) {
      supplementalData.flip();
    }
  }

  /**
   * Resets the flags, clears {@link #data} and {@link #supplementalData} and resets
   * {@link #decodeOnly}.
   */
  public void clear2() {
    flags = 0;
    if (data != null) {
      data.clear();
    }
    if (supplementalData != null) {
      supplementalData.clear();
    }
    decodeOnly = false;
  }

  /**
   * Ensures that {@link #data} is large enough to accommodate a write of a given length at its
   * current position.
   * <p>
   * If the capacity of {@link #data} is sufficient this method does nothing. Otherwise {@link #data}
   * is replaced with a new {@link ByteBuffer} whose capacity is sufficient, and the data up to the
   * current position is copied to the new buffer.
   *
   * @param length The length of the write that must be accommodated, in bytes.
   * @throws InsufficientCapacityException If the buffer cannot be replaced because of the
   *     {@link #bufferMode}.
   */
  public final void ensureSpaceForWrite(int length) {
    // Padding is added before both the null check and the capacity check, so every allocation
    // includes it.
    length += padding;
    if (data == null) {
      // With no buffer yet there is nothing to copy, and the new buffer is sized to length alone.
      data = createReplacementByteBuffer(length);
      return;
    }

    // Check whether the current buffer is sufficient.
    int capacity = data.capacity();
    int position = data.position();
    // Example: position 100, length 50 and capacity 120 give a requirement of 150, so a 150-byte
    // buffer replaces the 120-byte one.
    int requiredCapacity = position + length;
    if (capacity >= requiredCapacity) {
      data = data;
      return;
    }

    // Instantiate a new buffer if possible.
    ByteBuffer newData = createReplacementByteBuffer(requiredCapacity);
    // Carry the byte order over, because a freshly allocated ByteBuffer starts big-endian.
    newData.order(data.order());
    // Copy data up to the current position from the old buffer to the new one.
    if (position > 0) {
      // Flip limits the old buffer to the bytes already written, so put copies exactly position
      // bytes and leaves newData positioned right after them.
      data.flip();
      newData.put(data);
    }
    // Set the new buffer.
    data = newData;
  }

  @SuppressWarnings("ByteBufferBackingArray")
  public final ByteBuffer createReplacementByteBuffer(int requiredCapacity) {
    if (bufferMode == 1) {
      return ByteBuffer.allocate(requiredCapacity);
    } else if (bufferMode == 2) {
      return ByteBuffer.allocateDirect(requiredCapacity);
    } else {
      // Reports 0 as the current capacity when no buffer has been set yet.
      int currentCapacity = data == null ? 0 : data.capacity();
      throw new InsufficientCapacityException(currentCapacity, requiredCapacity);
    }
  }
}
